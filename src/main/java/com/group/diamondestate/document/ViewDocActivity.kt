/*
 * Shows one document category, received as a serialized intent extra, as a two-column grid that
 * can be filtered, opened and deleted. onViewReady reads the category into listData, wires the
 * search box and scroll listener, then builds or refreshes DocumentAdapter and gives it a callback
 * for item actions. Deleting calls the deleteDoc API and, on success, drops the item from listData
 * and refreshes the adapter, or closes the screen when the list becomes empty. Opening hands the
 * file URL to an external viewer and then reports the read through callDocViewApi.
 */
package com.group.diamondestate.document

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import butterknife.BindView
import butterknife.OnClick

import com.google.gson.Gson
import com.group.diamondestate.R
import com.group.diamondestate.baseclass.BaseActivityClass
import com.group.diamondestate.networkResponce.CommonResponse
import com.group.diamondestate.networkResponce.DocumentResponse
import com.group.diamondestate.utils.AsyncTaskCoroutine
import com.group.diamondestate.utils.FincasysDialog
import com.group.diamondestate.utils.Tools
import com.group.diamondestate.utils.VariableBag

import kotlin.jvm.JvmField

import rx.Subscriber
import rx.schedulers.Schedulers

/**
 * Screen host; its layout comes from getContentView and its setup runs in onViewReady.
 */
@SuppressLint
class ViewDocActivity : BaseActivityClass() {
    @JvmField
    @BindView(R.id.tvTitle)
    var tvTitle :TextView?= null

    @JvmField
    @BindView(R.id.rel_root)
    var rel_root : RelativeLayout?= null

    @JvmField
    @BindView(R.id.relativeSearchCart)
    var relativeSearchCart:RelativeLayout?= null

    @JvmField
    @BindView(R.id.lin_ps_load)
    var lin_ps_load : LinearLayout?= null

    @JvmField
    @BindView(R.id.linLayNoData)
    var linLayNoData : LinearLayout?= null

    @JvmField
    @BindView(R.id.tv_no_data)
    var tv_no_data :TextView?= null

    @JvmField
    @BindView(R.id.swipe)
    var swipe :SwipeRefreshLayout?= null

    @JvmField
    @BindView(R.id.recy_doc)
    var recyDoc : RecyclerView?= null

    @JvmField
    @BindView(R.id.etSearch)
    var etSearch : EditText?= null

    @JvmField
    @BindView(R.id.imgIcon)
    var imgIcon : ImageView?= null

    @JvmField
    @BindView(R.id.imgBackExtra)
    var imgBackExtra : AppCompatImageView?= null

    @JvmField
    @BindView(R.id.imgClose)
    var imgClose: ImageView ?= null

    internal
    /**
     * Created on the first pass through onViewReady; if it already exists, it is refreshed with
     * UpdateData instead of being replaced.
     */
    var documentAdapter: DocumentAdapter? = null
    var bundle: Bundle?=null


    /**
     * The category being shown; the delete flow changes its list in place, so this list and the
     * adapter's data must be kept in step.
     */
    var listData: DocumentResponse.DocumentsCategory? = null
    override fun getContentView(): Int {
        return R.layout.activity_view_doc
    }

    @SuppressLint
    override fun onViewReady(bundle: Bundle?, intent: Intent?) {
        super.onViewReady(bundle, intent)
        // If the intent has no extras, none of the list setup runs, and only the back button gets
        // wired.
        this.bundle=intent!!.extras
        if (this.bundle != null) {

            // From API 33 the typed getSerializable overload is used, and older versions fall back
            // to the untyped call plus a cast.
            if (Build.VERSION.SDK_INT >= 33) {
                    listData = intent.extras?.getSerializable("dataList",DocumentResponse.DocumentsCategory::class.java)
            } else {
                @Suppress("DEPRECATION")
                listData = intent.extras?.getSerializable("dataList") as DocumentResponse.DocumentsCategory?

            }

            val data=listData!!
            tvTitle!!.setText(data.documentTypeName)
            relativeSearchCart!!.setVisibility(View.VISIBLE)
            etSearch!!.setHint(preferenceManager.getJSONKeyStringObject("search_document"))
            etSearch!!.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                }
                // i2 is the number of characters just inserted; every edit re-filters through the
                // adapter, which toggles linLayNoData and recyDoc.
                override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                    if (documentAdapter != null) {
                        imgClose!!.setVisibility(View.VISIBLE)
                        documentAdapter!!.search(charSequence,linLayNoData,recyDoc)
                    }
                    // A change that inserts nothing, such as a backspace from "ab" to "a", has i2
                    // = 0 and hides the clear icon, even when some text is left.
                    if (i2 < 1) {
                      imgClose!!.setVisibility(View.GONE)
                    }
                }
                override fun afterTextChanged(editable: Editable) {}
            })

            // Hide the keyboard as soon as the list is scrolled
            recyDoc!!.addOnScrollListener( @SuppressLint object : RecyclerView.OnScrollListener() {
                    // Runs on every scroll state change, including the start of a drag, so the
                    // keyboard closes as soon as the user touches the list.
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(recyclerView, newState)
                        Tools.hideSoftKeyboard(this@ViewDocActivity, rel_root)
                    }
                })


            lin_ps_load!!.setVisibility(View.GONE)
            linLayNoData!!.setVisibility(View.GONE)
            recyDoc!!.setVisibility(View.VISIBLE)
            relativeSearchCart!!.setVisibility(View.VISIBLE)
            recyDoc!!.setHasFixedSize(true)
            // Two-column grid; setHasFixedSize above tells RecyclerView that item changes won't
            // resize the list itself.
            recyDoc!!.setLayoutManager(GridLayoutManager(this, 2))
            if (documentAdapter != null) {
                val data=listData!!
               documentAdapter!!.UpdateData(data.list)
            } else {
               val data=listData!!
                val list:List<DocumentResponse.ListData> =data.getList()
                // The registered user id is passed to the adapter together with the items.
                val soi = preferenceManager.getRegisteredUserId()
                documentAdapter = DocumentAdapter(this@ViewDocActivity, list, soi)
                recyDoc!!.setAdapter(documentAdapter)
               documentAdapter!!.setInterface(@SuppressLint object : DocumentAdapter.DocInterface {
                    // Called by the adapter when an item asks to be deleted; nothing is sent until
                    // the user confirms in the dialog.
                    override fun remove(data:DocumentResponse.ListData?) {
                        val dialog=FincasysDialog(this@ViewDocActivity,4)
                         dialog.setTitleText(preferenceManager.getJSONKeyStringObject("delete_document"))
                         dialog.setCancelText(preferenceManager.getJSONKeyStringObject("cancel"))
                         dialog.setConfirmText(preferenceManager.getJSONKeyStringObject("delete"))

                         // Not cancelable, so the dialog closes only through one of its two
                         // buttons.
                         dialog.setCancelable(false)
                         dialog.setCancelClickListener {
                             dialog.dismiss() }
                        dialog.setConfirmClickListener {
                            val li = data!!
                            dialog.dismiss()
                            tools!!.showLoading()
                            // The request runs on the io scheduler and its result arrives on a new
                            // thread, so every UI change below is wrapped in runOnUiThread.
                            callSociety!!.deletDoc("deleteDoc", preferenceManager!!.getSocietyId() , preferenceManager!!.getRegisteredUserId(), li.documentId, preferenceManager!!.getLanguageId())
                               .subscribeOn(Schedulers.io())
                               .observeOn(Schedulers.newThread())
                               .subscribe(object : Subscriber<CommonResponse>() {
                                    override fun onCompleted() {
                                    }
                                    // A network failure stops the loader and shows the exception
                                    // message, falling back to e.toString() when it has none.
                                    override fun onError(e: Throwable?) {
                                        runOnUiThread(Runnable {
                                            tools!!.stopLoading()
                                            Tools.toast(this@ViewDocActivity, e?.localizedMessage ?: e.toString(), VariableBag.ERROR)
                                        })
                                    }
                                    override fun onNext(response: CommonResponse?) {
                                        runOnUiThread(Runnable {
                                            Gson().toJson(response)

                                            // Status is compared as the string "200"; any other
                                            // value shows the server message, and the list is left
                                            // unchanged.
                                            if (response!!.status == "200") {

                                                tools!!.stopLoading()
                                                // RESULT_OK tells the calling screen that the
                                                // category changed, including when this screen then
                                                // finishes.
                                                setResult(Activity.RESULT_OK)
                                                val data=listData!!
                                                // The item is removed from the shared list before
                                                // the size check, so deleting the last item closes
                                                // the screen instead of showing an empty grid.
                                                data.list.remove(li)
                                                val data1=listData!!
                                                if (data1.list.size > 0) {
                                                    val data2=listData!!
                                                    documentAdapter!!.UpdateData(data2.list)
                                                } else {
                                                    finish()
                                                }

                                            } else {
                                                tools!!.stopLoading()
                                                Tools.toast(this@ViewDocActivity,response.message, VariableBag.ERROR)
                                            }
                                        })
                                    }
                                })
                        }

                        dialog.show()
                    }

                    // The tapped view is disabled first so that quick repeated taps can't launch
                    // several viewers.
                    override fun openDoc(data:DocumentResponse.ListData?,view:View?) {
                        view!!.setEnabled(false)

                        try {
                            tools!!.showLoading()

                            // ACTION_VIEW lets any installed app that can handle the file URL open
                            // it; REORDER_TO_FRONT brings an existing instance forward instead of
                            // stacking a new one.
                            val intent = Intent(Intent.ACTION_VIEW)
                            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                            intent.data = Uri.parse(data!!.documentFile)
                            // startActivity throws when no app can handle the URI, so control goes
                            // to the catch block, and callDocViewApi is never reached for that
                            // tap.
                            startActivity(intent)
                           tools!!.stopLoading()
                            callDocViewApi(data)

                        } catch (e: java.lang.Exception) {
                           tools!!.stopLoading()
                           Tools.toast(this@ViewDocActivity, preferenceManager.getJSONKeyStringObject("app_not_installed"), VariableBag.ERROR)
                        }

                        // Re-enable the item after a short delay to avoid double taps
                        Handler(Looper.getMainLooper()).postDelayed(Runnable { view.setEnabled(true) }, 1500)

                    }
                })
            }
        }

        imgBackExtra!!.setOnClickListener {
            finish()
        }
    }

    @OnClick(R.id.imgClose)
    fun imgClose(){
        // Clearing the text also fires onTextChanged with an empty query, which re-filters the
        // adapter over the whole list.
        etSearch!!.getText()!!.clear()
        imgClose!!.setVisibility(View.GONE)
    }

    /**
     * Reports that the user opened the document, using the society, user, unit, document and
     * language ids.
     */
    private fun callDocViewApi(li : DocumentResponse.ListData){
        object : AsyncTaskCoroutine<Int?, Boolean?>() {
            override fun onPreExecute() {}
            override fun doInBackground(vararg params: Int?): Boolean? {

                // subscribe returns at once, so doInBackground returns true before the request
                // finishes. The response and any error are ignored, so a failed report leaves no
                // trace on screen.
                callSociety!!.readDoc("readDoc",preferenceManager!!.getSocietyId(), preferenceManager!!.getRegisteredUserId(),preferenceManager!!.getUnitId(), li.documentId, preferenceManager!!.getLanguageId())
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.newThread())
                        .subscribe(object : Subscriber<CommonResponse>() {
                            override fun onCompleted() {}
                            override fun onError(e: Throwable) {}
                            override fun onNext(response: CommonResponse?) {
                            }
                        })
                return true
            }

            override fun onPostExecute(b: Boolean?) {}
        }.execute()
    }

}
