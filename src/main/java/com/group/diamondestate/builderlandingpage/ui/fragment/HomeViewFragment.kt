/*
 * Builds a dashboard home screen that loads everything from a single request: it binds its views,
 * labels the headings with strings looked up by key in PreferenceManager, then asks a RestCall
 * service built for VariableBag.COMMON_URL for the dashboard data. The response is observed on a
 * background thread. Each callback therefore hops to the UI thread and, when the view still exists
 * and the status is "200", fills two horizontal lists and two looping image sliders. onDestroyView
 * cancels the request so a late reply is not delivered after the views are gone. Taps on items,
 * "view all" labels and the login strip start other activities or hand control to the hosting
 * activity.
 */
package com.group.diamondestate.builderlandingpage.ui.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.group.diamondestate.R
import com.group.diamondestate.activity.DashBoardActivity
import com.group.diamondestate.builderlandingpage.loopingviewpager.ImageSliderInfiniteAdapter
import com.group.diamondestate.builderlandingpage.ui.activity.LocationListActivity
import com.group.diamondestate.builderlandingpage.ui.activity.ProjectDetailsActivity
import com.group.diamondestate.builderlandingpage.ui.activity.ProjectsListActivity
import com.group.diamondestate.builderlandingpage.ui.adapter.LocationListDashboardAdapter
import com.group.diamondestate.builderlandingpage.ui.adapter.ProjectListDashboardAdapter
import com.group.diamondestate.loopingviewpager.LoopingViewPager
import com.group.diamondestate.loopingviewpager.indicator.CustomShapePagerIndicator
import com.group.diamondestate.network.RestCall
import com.group.diamondestate.network.RestClient
import com.group.diamondestate.networkResponce.DashboardDataResponse
import com.group.diamondestate.networkResponce.LocationListResponse
import com.group.diamondestate.networkResponce.PopularPropertyResponse
import com.group.diamondestate.utils.FincasysTextView
import com.group.diamondestate.utils.OnSingleClickListener
import com.group.diamondestate.utils.PreferenceManager
import com.group.diamondestate.utils.Tools
import com.group.diamondestate.utils.VariableBag
import rx.Subscriber
import rx.Subscription
import rx.schedulers.Schedulers

class HomeViewFragment : Fragment() {

    private lateinit var preferenceManager: PreferenceManager
    private lateinit var callCommonUrl: RestCall
    /**
     * Replaced only when the response carries a non-empty top slider list; otherwise it keeps its
     * earlier value.
     */
    private var sliderImages: List<DashboardDataResponse.Slider> = ArrayList()
    private var sliderImagesBottom: List<DashboardDataResponse.Slider> = ArrayList()
    private var sliderCheck: Boolean? = true
    private var sliderCheckBottom: Boolean? = true

    private lateinit var relLaySliderTop: RelativeLayout
    private lateinit var viewPager: LoopingViewPager
    private lateinit var indicator: CustomShapePagerIndicator
    private lateinit var linLayRVs: LinearLayout
    private lateinit var linLayPopularProject: LinearLayout
    private lateinit var tvPopularProjects: FincasysTextView
    private lateinit var tvViewAllPopularProjects: FincasysTextView
    private lateinit var rvPopularProjects: RecyclerView
    private lateinit var projectListDashboardAdapter: ProjectListDashboardAdapter
    private lateinit var linLayLocations: LinearLayout
    private lateinit var tvLocations: FincasysTextView
    private lateinit var tvViewAllLocations: FincasysTextView
    private lateinit var rvLocations: RecyclerView
    private lateinit var locationListDashboardAdapter: LocationListDashboardAdapter
    private lateinit var relLaySliderBottom: RelativeLayout
    private lateinit var viewPagerSliderBottom: LoopingViewPager
    private lateinit var linLayBottomLogin: RelativeLayout
    private lateinit var btnHome: AppCompatImageView
    private lateinit var linLayLogin: LinearLayout
    private lateinit var tvLogin: FincasysTextView
    /**
     * Handle to the in-flight dashboard request, kept so onDestroyView can cancel it.
     */
    private var dashboardSubscription: Subscription? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_home_view, container, false)
    }

    /**
     * Order matters here: bindViews fills the lateinit view fields that every later step reads,
     * and the request starts last so its callbacks find the lists and pagers ready.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bindViews(view)

        preferenceManager = PreferenceManager(requireActivity())
        // The service is built after preferenceManager because the API key passed to it comes from
        // that store.
        callCommonUrl =
            RestClient.createService(RestCall::class.java, VariableBag.COMMON_URL, preferenceManager.getMainApiKey())

        // Heading texts come from a key-to-string store rather than resources; both "view all"
        // labels share the "view_all" key.
        tvPopularProjects.text = preferenceManager.getJSONKeyStringObject("popular_projects")
        tvViewAllPopularProjects.text = preferenceManager.getJSONKeyStringObject("view_all")
        tvLocations.text = preferenceManager.getJSONKeyStringObject("location")
        tvViewAllLocations.text = preferenceManager.getJSONKeyStringObject("view_all")
        tvLogin.text = preferenceManager.getJSONKeyStringObject("Dashboard")

        linLayLogin.setOnClickListener{
            // Back to the dashboard; on the builder landing page, on to the sign-in as its login link goes.
            val dashboardVersionNext = requireActivity()
            // The else branch looks up tvHomeLogin in the host activity's layout, not the
            // fragment's, and clicks it, so that activity's own login handler runs.
            if (dashboardVersionNext is DashBoardActivity) dashboardVersionNext.onBackPressed()
            else dashboardVersionNext.findViewById<View>(R.id.tvHomeLogin).performClick()
        }

        setClickListeners()

        getProjectList()
    }

    override fun onDestroyView() {
        // Unsubscribing before super drops any pending onNext or onError, and clearing the field
        // avoids keeping a finished handle.
        dashboardSubscription?.unsubscribe()
        dashboardSubscription = null
        super.onDestroyView()
    }

    /**
     * Each id must exist in fragment_home_view, because these lateinit fields are read directly by
     * onViewCreated and by the data setters.
     */
    private fun bindViews(view: View) {
        relLaySliderTop = view.findViewById(R.id.relLaySliderTop)
        viewPager = view.findViewById(R.id.viewPager)
        indicator = view.findViewById(R.id.indicator)
        linLayRVs = view.findViewById(R.id.linLayRVs)
        linLayPopularProject = view.findViewById(R.id.linLayPopularProject)
        tvPopularProjects = view.findViewById(R.id.tvPopularProjects)
        tvViewAllPopularProjects = view.findViewById(R.id.tvViewAllPopularProjects)
        rvPopularProjects = view.findViewById(R.id.rvPopularProjects)
        linLayLocations = view.findViewById(R.id.linLayLocations)
        tvLocations = view.findViewById(R.id.tvLocations)
        tvViewAllLocations = view.findViewById(R.id.tvViewAllLocations)
        rvLocations = view.findViewById(R.id.rvLocations)
        relLaySliderBottom = view.findViewById(R.id.relLaySliderBottom)
        viewPagerSliderBottom = view.findViewById(R.id.viewPagerSliderBottom)
        linLayBottomLogin = view.findViewById(R.id.linLayBottomLogin)
        btnHome = view.findViewById(R.id.btnHome)
        linLayLogin = view.findViewById(R.id.linLayLogin)
        tvLogin = view.findViewById(R.id.tv_login)
    }

    /**
     * Each "view all" label opens its list screen with no extras, unlike a city tap in
     * setLocationData, which passes the city's id and name.
     */
    private fun setClickListeners() {
        tvViewAllPopularProjects.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View?) {
                val intent = Intent(requireActivity(), ProjectsListActivity::class.java)
                startActivity(intent)
            }
        })

        tvViewAllLocations.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View?) {
                val intent = Intent(requireActivity(), LocationListActivity::class.java)
                startActivity(intent)
            }
        })

    }

    private fun getProjectList() {
        try {
            // The "getDashboardData" argument selects the call. Because results arrive on
            // Schedulers.newThread() rather than the main thread, every UI change in the callbacks
            // below is posted through runOnUiThread, and activity?. skips it once the fragment is
            // detached.
            dashboardSubscription = callCommonUrl.getDashboardData("getDashboardData")
                .subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread())
                .subscribe(object : Subscriber<DashboardDataResponse>() {
                    // Nothing to do on completion; all results are handled in onNext.
                    override fun onCompleted() {}
                    override fun onError(e: Throwable?) {
                        activity?.runOnUiThread {
                            // isAdded is checked inside the posted block because the fragment can
                            // detach between posting and running. The "" prefix turns a null
                            // message into the text "null" rather than failing.
                            if (isAdded) Tools.toast(requireActivity(), "" + e?.localizedMessage, Toast.LENGTH_LONG)
                        }
                    }

                    override fun onNext(data: DashboardDataResponse) {
                        activity?.runOnUiThread {
                            // A null view means onDestroyView already ran. Any status other than
                            // the string "200" is ignored silently, so the lists and sliders stay
                            // as they were.
                            if (view != null && data.status == "200") {
                                setRVData(data.property)
                                setLocationData(data.cities)
                                setSliderData(data.sliderTop)
                                setSliderDataBottom(data.sliderBottom)
                            }
                        }
                    }
                })

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A new layout manager and adapter are created on every call. cities goes to the adapter
     * unchecked, so null handling is left to LocationListDashboardAdapter.
     */
    private fun setLocationData(cities: List<LocationListResponse.City>?) {
        rvLocations.setHasFixedSize(true)
        rvLocations.layoutManager = LinearLayoutManager(
            requireActivity(),
            LinearLayoutManager.HORIZONTAL,
            false
        )
        locationListDashboardAdapter = LocationListDashboardAdapter(requireActivity(), cities)
        rvLocations.adapter = locationListDashboardAdapter
        // The click listener is attached after the adapter is set on the list, so the adapter must
        // read it at click time rather than at construction.
        locationListDashboardAdapter.setOnUserAddListener1(object : LocationListDashboardAdapter.OnAdapterItemClick {
            override fun onLocationClick(position: Int, city: LocationListResponse.City) {
                val intent = Intent(requireActivity(), ProjectsListActivity::class.java)
                // Opens the same ProjectsListActivity as "view all", with these two extras added
                // to pick the city.
                intent.putExtra("city_id", city.cityId)
                intent.putExtra("city_name", city.cityName)
                startActivity(intent)
            }
        })
    }

    /**
     * A null or empty list leaves the pager's current adapter in place. For example, a response
     * with no top sliders keeps whatever images an earlier response showed.
     */
    private fun setSliderData(sliderImages: List<DashboardDataResponse.Slider>?) {
        try {
            if (sliderImages != null && sliderImages.isNotEmpty()) {
                this.sliderImages = sliderImages
                // this.sliderImages is the list just assigned from the parameter, so the adapter
                // shows exactly the response's images.
                val adapter = ImageSliderInfiniteAdapter(requireActivity(), this.sliderImages, true)
                viewPager.adapter = adapter
                sliderCheck = true
            } else {
                sliderCheck = true
            }
        } catch (e: Exception) {
            // Adapter creation errors are printed and swallowed, so a broken slider never stops
            // the rest of the dashboard from showing.
            e.printStackTrace()
            sliderCheck = true
        }
    }

    /**
     * Same rules as setSliderData, applied to the bottom pager and its own list and flag.
     */
    private fun setSliderDataBottom(sliderImagesBottom: List<DashboardDataResponse.Slider>?) {
        try {
            if (sliderImagesBottom != null && sliderImagesBottom.isNotEmpty()) {
                this.sliderImagesBottom = sliderImagesBottom
                val adapter = ImageSliderInfiniteAdapter(requireActivity(), this.sliderImagesBottom, true)
                viewPagerSliderBottom.adapter = adapter
                sliderCheckBottom = true
            } else {
                sliderCheckBottom = true
            }
        } catch (e: Exception) {
            e.printStackTrace()
            sliderCheckBottom = true
        }
    }

    /**
     * Same setup pattern as setLocationData: a fresh horizontal layout manager and adapter on each
     * call, with a possibly null list passed through.
     */
    private fun setRVData(property: List<PopularPropertyResponse.Property>?) {

        rvPopularProjects.setHasFixedSize(true)
        rvPopularProjects.layoutManager = LinearLayoutManager(
            requireActivity(),
            LinearLayoutManager.HORIZONTAL,
            false
        )
        projectListDashboardAdapter = ProjectListDashboardAdapter(requireActivity(), property)
        rvPopularProjects.adapter = projectListDashboardAdapter
        projectListDashboardAdapter.setOnUserAddListener1(object : ProjectListDashboardAdapter.OnAdapterItemClick {
            override fun onPropertyClick(i: Int, property: PopularPropertyResponse.Property) {
                val intent = Intent(requireActivity(), ProjectDetailsActivity::class.java)
                // Only property_id is passed, so the details screen has to load everything else
                // about the property itself.
                intent.putExtra("property_id", property.propertyId)
                startActivity(intent)
            }

            override fun onPropertyBrochureClick(i: Int, property: PopularPropertyResponse.Property) {
                // A null or empty brochure shows the "not_available" message instead. Otherwise
                // the brochure string is parsed as a URI and handed to ACTION_VIEW, so an http
                // link, for example, opens in a browser.
                if (property.propertyBrochure != null && property.propertyBrochure!!.isNotEmpty()) {
                    val browserIntent = Intent(Intent.ACTION_VIEW)
                    // REORDER_TO_FRONT lets a viewer that is already running come to the front
                    // instead of starting a new instance.
                    browserIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                    browserIntent.data = Uri.parse(property.propertyBrochure)
                    startActivity(browserIntent)
                } else {
                    Tools.toast(
                        requireActivity(),
                        preferenceManager.getJSONKeyStringObject("not_available"),
                        Toast.LENGTH_LONG
                    )
                }
            }
        })
    }
}
