/*
 * Fills the pass card from the booking and draws the booking id as a 400 by 400 QR bitmap. On a
 * share tap it renders the card view into a bitmap, writes that as a JPEG file and hands the file
 * to the share helper. The QR step and the share step are independent: a failed encode only logs
 * and leaves the image view empty, and the card can still be shared.
 */
package com.group.diamondestate.facility.newfacility;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.group.diamondestate.R;
import com.group.diamondestate.baseclass.BaseActivityClass;
import com.group.diamondestate.networkResponce.Booking;
import com.group.diamondestate.utils.Tools;
import com.group.diamondestate.utils.VariableBag;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The pass for one booked facility (extra "booking"): facility, date, times, persons, the pass
 * number (the booking id) and a QR code of it. The pass card is shared as a JPEG.
 */
public class FacilityPassActivity extends BaseActivityClass {

    @Override
    public int getContentView() {
        return R.layout.activity_facility_pass;
    }

    @Override
    public void onViewReady(Bundle savedInstanceState, Intent intent) {
        super.onViewReady(savedInstanceState, intent);
        Booking booking = (Booking) intent.getSerializableExtra("booking");
        if (booking == null) return;
        ((TextView) findViewById(R.id.tvPlainTitle)).setText(booking.getFacilityName());
        ((TextView) findViewById(R.id.tvPlainDetail)).setText(booking.getBookedDate() + " " + booking.getBookingStartTime() + " - " + booking.getBookingEndTime()
                + "\n" + preferenceManager.getJSONKeyStringObject("total_person_my_facility") + " : " + booking.getNoOfPerson()
                + "\n" + preferenceManager.getJSONKeyStringObject("pass_number") + " : " + booking.getBookingId());
        try {
            // Each matrix cell becomes one pixel, black when set, so the bitmap and the loop must
            // use the same 400 size as the encode.
            BitMatrix matrix = new QRCodeWriter().encode(booking.getBookingId(), BarcodeFormat.QR_CODE, 400, 400);
            // RGB_565 is enough because the code is only black and white, with no transparency.
            Bitmap qr = Bitmap.createBitmap(400, 400, Bitmap.Config.RGB_565);
            for (int x = 0; x < 400; x++) for (int y = 0; y < 400; y++) qr.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
            ((ImageView) findViewById(R.id.ivQr)).setImageBitmap(qr);
        } catch (WriterException e) {
            Tools.log("FacilityPass", e.getMessage());
        }
        findViewById(R.id.ivShare).setOnClickListener(v -> {
            View pass = findViewById(R.id.linPass);
            // The card is captured at its laid-out size at tap time. ARGB_8888 keeps full colour
            // before the JPEG compression at quality 100.
            Bitmap bitmap = Bitmap.createBitmap(pass.getWidth(), pass.getHeight(), Bitmap.Config.ARGB_8888);
            pass.draw(new Canvas(bitmap));
            File file = Tools.getOutputMediaFile(this);
            // The stream closes when the block ends, after sharing. Any IOException while opening
            // or writing the file shows an error toast, and nothing is shared.
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                Tools.shareImage(this, file);
            } catch (IOException e) {
                Tools.toast(this, preferenceManager.getJSONKeyStringObject("app_not_installed"), VariableBag.ERROR);
            }
        });
    }
}
