/*
 * Shows a list of event passes in a RecyclerView, one raw_event_pass row per entry. Each row shows
 * a QR image, an event image, a start date, a pass type, a title and a pass number. An entry
 * status of "1" shows the verified mark in place of the share button. Share draws the row's pass
 * layout into a bitmap, and saveBitmap writes it as a JPEG to a new output file. onShareClick then
 * hands that file to Tools.shareImage. The file is passed between the two calls through the shared
 * imagePath field, so saveBitmap must run before onShareClick.
 */
package com.group.diamondestate.events;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.siyamed.shapeimageview.mask.PorterImageView;
import com.group.diamondestate.R;
import com.group.diamondestate.networkResponce.PassResponse;
import com.group.diamondestate.utils.OnSingleClickListener;
import com.group.diamondestate.utils.PreferenceManager;
import com.group.diamondestate.utils.Tools;
import com.group.diamondestate.utils.VariableBag;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

public class MyPassesAdapter extends RecyclerView.Adapter<MyPassesAdapter.MyPassesHolder> {

    /**
     * This supplies the localized texts by key for the row titles and toast messages, such as
     * "dates", "pass_number" and "storage_permission".
     */
    public PreferenceManager preferenceManager;

    private final Context context;
    private final List<PassResponse.Passes> list;
    /**
     * The file written by the latest saveBitmap call. It is null if that write failed. One field
     * serves all rows, so each share overwrites it.
     */
    private File imagePath;

    /**
     * The list is kept as given. getItemCount and every bind read it directly.
     */
    public MyPassesAdapter(Context context, List<PassResponse.Passes> list) {
        this.context = context;
        this.list = list;
        preferenceManager = new PreferenceManager(context);
    }

    @NonNull
    @Override
    public MyPassesHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.raw_event_pass, viewGroup, false);
        return new MyPassesHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyPassesHolder holder, int i) {
        // The title labels are set again on every bind, because holders are reused across rows.
        setData(holder);
        Tools.displayImage(context, holder.iv_pass, list.get(i).getQrCode());
        Tools.displayImage(context, holder.imgEventImage, list.get(i).getEventImage());
        holder.tv_pass_count.setText(list.get(i).getEventStartDate());
        holder.tv_pass_for.setText(list.get(i).getPassType());
        holder.tv_event_name.setText(list.get(i).getEventTitle());
        holder.tvTicketNo.setText(list.get(i).getPassNo());
        // A status of "1" in any case shows the verified mark and hides share. Any other value
        // shows share. Both branches set both views, so a recycled holder never keeps the previous
        // row's state.
        if (list.get(i).getEntryStatus().equalsIgnoreCase("1")) {
            holder.imgVerified.setVisibility(View.VISIBLE);
            holder.iv_share.setVisibility(View.GONE);
        } else {
            holder.imgVerified.setVisibility(View.GONE);
            holder.iv_share.setVisibility(View.VISIBLE);
        }
        // A new listener replaces the old one on each bind, so a recycled holder always shares the
        // pass it currently shows.
        holder.iv_share.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Without write-storage permission, the code only shows a toast. Nothing is drawn
                // or saved.
                if (Tools.isWriteStoragePermissionGranted(context)) {
                    holder.iv_pass.setDrawingCacheEnabled(true);
                    // getBitmapFromView returns null when drawing fails. onClickApp's catch then
                    // handles it, because compress on null throws.
                    Bitmap bitmap = getBitmapFromView(holder.relLayPass);
                    onClickApp(bitmap);
                } else {
                    Tools.toast(context, preferenceManager.getJSONKeyStringObject("storage_permission"), VariableBag.ERROR);
                }
            }
        });
    }

    private void setData(@NonNull MyPassesHolder holder) {
        holder.MyPassesAdapter_tvtitleDate.setText(preferenceManager.getJSONKeyStringObject("dates"));
        holder.MyPassesAdapter_tvtitleTicketNumber.setText(preferenceManager.getJSONKeyStringObject("pass_number"));
    }

    /**
     * Any exception here, whether from a null bitmap, a failed save or the share call, is logged
     * and shown as the app_not_installed toast.
     */
    private void onClickApp(Bitmap mbitmap) {
        try {

            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            mbitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
            saveBitmap(mbitmap, context);
            // saveBitmap reports failure only by leaving imagePath null. Throwing here sends that
            // case to the same catch, so sharing never starts without a file.
            if (imagePath == null) {
                throw new IllegalStateException("Pass image not saved");
            }
            onShareClick(context);

        } catch (Exception e) {
            Tools.log("$$$$$$$", e.getLocalizedMessage() + " ");
            Tools.toast(context, preferenceManager.getJSONKeyStringObject("app_not_installed"), VariableBag.ERROR);
        }
    }

    /**
     * Shares whatever imagePath holds, so callers must call saveBitmap first and check that it
     * succeeded.
     */
    public void onShareClick(Context context) {
        Tools.shareImage(context, imagePath);
    }

    /**
     * Each call picks a new output file. Write failures are logged and leave imagePath null.
     */
    public void saveBitmap(Bitmap bitmap, Context context) {
        // If getOutputMediaFile gives null, the FileOutputStream constructor throws. The catch
        // below then resets imagePath.
        imagePath = Tools.getOutputMediaFile(context);
        // try-with-resources closes the stream on both success and failure.
        try (FileOutputStream fos = new FileOutputStream(imagePath)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
        } catch (Exception e) {
            Tools.log("GREC", e.getMessage());
            imagePath = null;
        }
    }

    private Bitmap getBitmapFromView(View view) {
        try {
            // createBitmap throws for a width or height of 0, for example on a view not yet laid
            // out. The catch then returns null.
            Bitmap returnedBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(returnedBitmap);
            // The bitmap starts fully transparent and JPEG keeps no alpha. So the view's
            // background, or white if there is none, is painted first under the view.
            Drawable bgDrawable = view.getBackground();
            if (bgDrawable != null) {
                bgDrawable.draw(canvas);
            } else {
                canvas.drawColor(Color.WHITE);
            }
            // draw paints the view and all its children on top of that background at full view
            // size.
            view.draw(canvas);
            return returnedBitmap;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public int getItemCount() {
        // The row count follows the list size at the time of each call.
        return list.size();
    }

    @SuppressLint({"NonConstantResourceId"})
    public static class MyPassesHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.MyPassesAdapter_iv_pass)
        public ImageView iv_pass;

        @BindView(R.id.MyPassesAdapter_imgVerified)
        public ImageView imgVerified;

        @BindView(R.id.MyPassesAdapter_tv_pass_count)
        public TextView tv_pass_count;

        @BindView(R.id.MyPassesAdapter_tv_pass_for)
        public TextView tv_pass_for;

        @BindView(R.id.MyPassesAdapter_iv_share)
        public ImageView iv_share;

        @BindView(R.id.MyPassesAdapter_tv_event_name)
        public TextView tv_event_name;

        @BindView(R.id.MyPassesAdapter_tvTicketNo)
        public TextView tvTicketNo;

        @BindView(R.id.MyPassesAdapter_tvtitleDate)
        public TextView MyPassesAdapter_tvtitleDate;

        @BindView(R.id.MyPassesAdapter_tvtitleTicketNumber)
        public TextView MyPassesAdapter_tvtitleTicketNumber;

        @BindView(R.id.MyPassesAdapter_relLayPass)
        public RelativeLayout relLayPass;

        @BindView(R.id.MyPassesAdapter_eventImage)
        public PorterImageView imgEventImage;

        public MyPassesHolder(@NonNull View itemView) {
            super(itemView);
            // The fields are null until this runs. bind fills each @BindView field from itemView
            // by id.
            ButterKnife.bind(this, itemView);
        }
    }
}
