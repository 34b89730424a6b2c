/*
 * Tests that post and edit listings through the steps. PropertyTypeActivity collects the counts,
 * and PropertyLocationActivity then shows fragments tagged "80" (price) and "90" (photos and
 * submit). After each save the tests read the server's stored properties, then browse the listing
 * from the hub to see what its row shows. helpers: hub opens the hub from the dashboard, step and
 * page wait for fragments, edit opens a listing's edit form, chip finds a count chip, photo writes
 * a picture for the picker, and text reads a row's price.
 */
package com.group.diamondestate.rentAndSell;

import static com.group.diamondestate.SignedInUser.click;
import static com.group.diamondestate.SignedInUser.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.group.diamondestate.R;
import com.group.diamondestate.SignedInUser;
import com.group.diamondestate.activity.DashBoardActivity;
import com.group.diamondestate.networkResponce.NewsFeedResponse;
import com.group.diamondestate.rentAndSell.fragment.MyProperyFragment;
import com.group.diamondestate.rentAndSell.fragment.PropertyExpectRateFragment;
import com.group.diamondestate.utils.VariableBag;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

import standin.StandInServer;

/** Posting a listing through the steps, and editing one from the resident's listings. */
@RunWith(RobolectricTestRunner.class)
public class PropertyTypeActivityTest {

    private static final String MENU = "[{app_menu_id:'1', society_id:'1', menu_title:'Rent and sell', menu_click:'RentSalesFragment', menu_sequence:'1'}]";

    // post, with two photos picked from the phone, which the browse pager then shows from the server, and with
    // the parking and pooja room counts its browse row shows and an edit starts from
    @Test
    @SuppressWarnings("unchecked")
    public void aRentalPostedStepByStepIsStoredWithItsPhotosAndCountsShownWhenBrowsing() throws Exception {
        // The store starts with no listings, so the posted listing is element 0.
        SellAndRentFragment hub = hub(SignedInUser.dashboard("appmenu", MENU, "properties", "[]"));
        click(hub.img_RentMyProperty);
        PropertyTypeActivity type = SignedInUser.next(hub.requireActivity());
        waitFor(() -> type.rvBedroom.findViewHolderForAdapterPosition(1) != null);
        // Position 1 in each of the bedroom, bath and balcony rows is stored as "2 BHK", "2" and
        // "1". The rows do not share one mapping from position to value.
        click(type.rvBedroom.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.lin_root));
        click(type.rvBath.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.lin_root));
        click(type.rvBalcony.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.lin_root));
        // Parking position 2 is stored as "2", and pooja position 1 as "1".
        click(chip(type, R.id.rvParking, 2));
        click(chip(type, R.id.rvPooja, 1));
        click(type.btnContinue);
        PropertyLocationActivity location = SignedInUser.next(type);
        location.etAddress.setText("A-101, Diamond Estate");
        // The "80" step is the price fragment; it appears after the address step.
        PropertyExpectRateFragment rate = step(location, "80");
        rate.edtEnterPrice.setText("15000");
        click(rate.btn_continue);
        View photoStep = step(location, "90").requireView();
        // btnAddPhoto starts the phone's picker. Its intent is taken from getNextStartedActivity
        // and answered with RESULT_OK and two URIs in the ClipData.
        click(photoStep.findViewById(R.id.btnAddPhoto));
        // the phone's picker answers two content:// addresses
        ClipData picked = ClipData.newRawUri("", photo(location, "front.png"));
        picked.addItem(new ClipData.Item(photo(location, "garden.png")));
        Intent answer = new Intent();
        answer.setClipData(picked);
        shadowOf(location).receiveResult(shadowOf(location).getNextStartedActivity(), Activity.RESULT_OK, answer);
        // Each picked photo adds one view to linPhotos, so there are 2.
        assertEquals(2, ((ViewGroup) photoStep.findViewById(R.id.linPhotos)).getChildCount());
        click(photoStep.findViewById(R.id.btnSubmit));
        waitFor(location::isFinishing);

        JsonObject posted = SignedInUser.server.store().getAsJsonArray("properties").get(0).getAsJsonObject();
        assertEquals("0", posted.get("property_for").getAsString());
        assertEquals("2 BHK", posted.get("bedroom").getAsString());
        assertEquals("2", posted.get("bathroom").getAsString());
        assertEquals("1", posted.get("balcony").getAsString());
        assertEquals("2", posted.get("car_parking").getAsString());
        assertEquals("1", posted.get("puja_ghar").getAsString());
        assertEquals("15000", posted.get("expected_price").getAsString());
        assertEquals("A-101, Diamond Estate", posted.get("property_address").getAsString());
        assertEquals("1", posted.get("user_id").getAsString());

        // The photos are stored as one comma-joined string of URLs on the server's base URL, in
        // the order they were picked: front, then garden.
        String[] urls = posted.get("property_photo").getAsString().split(",");
        assertEquals(2, urls.length);
        // On failure the message shows urls[0].
        assertTrue(urls[0], urls[0].startsWith(SignedInUser.server.baseUrl()) && urls[0].endsWith("front.png") && urls[1].endsWith("garden.png"));

        // the society's listings, browsed from the hub, page the listing's photos from their URLs on the server
        click(hub.img_BuyProperty);
        BuyNewActivity buy = SignedInUser.next(hub.requireActivity());
        waitFor(() -> buy.recy_data.findViewHolderForAdapterPosition(0) != null);
        View row = buy.recy_data.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("2  Parking", ((TextView) row.findViewById(R.id.tv_grage)).getText().toString());
        assertEquals("1 Pooja room", ((TextView) row.findViewById(R.id.tv_pooja)).getText().toString());
        ViewPager pager = row.findViewById(R.id.viewPager);
        // One pager page for each stored photo URL.
        assertEquals(2, pager.getAdapter().getCount());
        waitFor(() -> pager.getChildCount() > 0);
        click(pager.getChildAt(0).findViewById(R.id.iv_post_img));
        // The gallery receives the images as a serializable list, whose URLs must match the stored
        // order exactly.
        List<NewsFeedResponse.FeedImg> shown = (List<NewsFeedResponse.FeedImg>) SignedInUser.waitForStart(buy).getSerializableExtra("images");
        assertEquals(Arrays.asList(urls), shown.stream().map(NewsFeedResponse.FeedImg::getFeedImg).collect(Collectors.toList()));

        // editing it starts from its counts, picked as they were, and sends them on unchanged
        click(hub.img_ViewProperty);
        PropertyConfirmActivity properties = SignedInUser.next(hub.requireActivity());
        click(properties.tvMyProperties);
        MyProperyFragment mine = (MyProperyFragment) page(properties);
        waitFor(() -> mine.recy_data.findViewHolderForAdapterPosition(0) != null);
        PropertyTypeActivity edit = edit(mine, properties);
        waitFor(() -> ((RecyclerView) edit.findViewById(R.id.rvPooja)).findViewHolderForAdapterPosition(1) != null);
        // A chip that was picked earlier shows white text, so this checks that the edit form
        // starts with parking 2 and pooja 1 already selected.
        assertEquals(android.graphics.Color.WHITE, ((TextView) chip(edit, R.id.rvParking, 2).findViewById(R.id.tvBalcony)).getCurrentTextColor());
        assertEquals(android.graphics.Color.WHITE, ((TextView) chip(edit, R.id.rvPooja, 1).findViewById(R.id.tvBalcony)).getCurrentTextColor());
        click(edit.btnContinue);
        Intent next = SignedInUser.waitForStart(edit);
        // The counts are passed on to the next step as string extras, unchanged.
        assertEquals("2", next.getStringExtra("car_parking"));
        assertEquals("1", next.getStringExtra("puja_ghar"));
    }

    // The commercial kinds are stored under the resident's language's names, which an edit compares with; the cabins
    // and seats go with them, and the browse row shows them
    @Test
    public void aCommercialSaleIsStoredUnderTheLanguagesNameWithItsCabinsAndSeats() throws Exception {
        // Reads the language object from the file named by StandInServer.DEFAULT_DATA and changes
        // its "office" name to "Bureau". The dashboard is then seeded with it, so the category is
        // stored under that name.
        JsonObject language = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(StandInServer.DEFAULT_DATA))))
                .getAsJsonObject().getAsJsonObject("language");
        language.addProperty("office", "Bureau");
        SellAndRentFragment hub = hub(SignedInUser.dashboard("appmenu", MENU, "properties", "[]", "language", language.toString()));
        click(hub.img_SellMyProperty);
        PropertyTypeActivity type = SignedInUser.next(hub.requireActivity());
        click(type.rbCommercial);
        click(type.findViewById(R.id.rdOffice));
        // Choosing office brings up the cabins and seats rows; this waits for seats position 2 to
        // be bound.
        waitFor(() -> ((RecyclerView) type.findViewById(R.id.rvSeats)).findViewHolderForAdapterPosition(2) != null);
        // Cabins position 4 is stored as "4", but seats position 2 is stored as "3".
        click(chip(type, R.id.rvCabins, 4));
        click(chip(type, R.id.rvSeats, 2));
        click(type.btnContinue);
        PropertyLocationActivity location = SignedInUser.next(type);
        PropertyExpectRateFragment rate = step(location, "80");
        // a lone point is no price: the step asks for one
        rate.edtEnterPrice.setText(".");
        click(rate.btn_continue);
        assertEquals("Enter price", ShadowToast.getTextOfLatestToast());
        rate.edtEnterPrice.setText("2500000");
        // Ticking the stamp box stores stamp_duaty as "Include".
        click(rate.cb_stemp);
        // the sale is negotiable until the resident unticks it
        click(rate.cb_nogosiable);
        click(rate.btn_continue);
        click(step(location, "90").requireView().findViewById(R.id.btnSubmit));
        waitFor(location::isFinishing);

        JsonObject posted = SignedInUser.server.store().getAsJsonArray("properties").get(0).getAsJsonObject();
        // modify_date is compared with today's date in ISO form.
        assertEquals(java.time.LocalDate.now().toString(), posted.get("modify_date").getAsString());
        assertEquals("Bureau", posted.get("property_category").getAsString());
        // A commercial listing is stored with property_type "1".
        assertEquals("1", posted.get("property_type").getAsString());
        assertEquals("Include", posted.get("stamp_duaty").getAsString());
        assertEquals("No", posted.get("negotiable").getAsString());
        assertEquals("4", posted.get("cabins").getAsString());
        assertEquals("3", posted.get("seats").getAsString());

        click(hub.img_BuyProperty);
        BuyNewActivity buy = SignedInUser.next(hub.requireActivity());
        waitFor(() -> buy.recy_data.findViewHolderForAdapterPosition(0) != null);
        View row = buy.recy_data.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("4 Cabins", ((TextView) row.findViewById(R.id.tv_cabin)).getText().toString());
        assertEquals("3 Seats", ((TextView) row.findViewById(R.id.tv_seat)).getText().toString());
    }

    // a listing is edited
    @Test
    public void anEditedListingKeepsItsKindAndShowsInTheList() throws Exception {
        // Listing 7 is the resident's own commercial warehouse with price 900000, so it shows on
        // the resident's own page and opens as commercial.
        DashBoardActivity dashboard = SignedInUser.dashboard("appmenu", MENU, "properties", "[{rent_sale_id:'7', society_id:'1', unit_id:'1',"
                + " user_id:'1', property_for:'1', property_type:'1', property_category:'Warehouse', expected_price:'900000', stamp_duaty:'0',"
                + " cabins:'2', seats:'6'}]");
        click(hub(dashboard).img_ViewProperty);
        PropertyConfirmActivity properties = SignedInUser.next(dashboard);
        click(properties.tvMyProperties);
        MyProperyFragment mine = (MyProperyFragment) page(properties);
        waitFor(() -> mine.recy_data.findViewHolderForAdapterPosition(0) != null);
        PropertyTypeActivity type = edit(mine, properties);
        // property_type '1' makes the edit form open with the commercial option checked.
        assertTrue(type.rbCommercial.isChecked());
        click(type.btnContinue);
        PropertyLocationActivity location = SignedInUser.next(type);
        PropertyExpectRateFragment rate = step(location, "80");
        // The price step is filled from the stored expected_price.
        assertEquals("900000", rate.edtEnterPrice.getText().toString());
        rate.edtEnterPrice.setText("850000");
        click(rate.btn_continue);
        click(step(location, "90").requireView().findViewById(R.id.btnSubmit));
        // text trims the price and returns null until a row exists, so this waits for the reloaded
        // list to show 850000.
        waitFor(() -> "850000".equals(text(mine)));

        JsonArray stored = SignedInUser.server.store().getAsJsonArray("properties");
        // Still one listing, so the edit replaced listing 7 instead of adding a new one.
        assertEquals(1, stored.size());
        assertEquals("Warehouse", stored.get(0).getAsJsonObject().get("property_category").getAsString());
        assertEquals("Include", stored.get(0).getAsJsonObject().get("stamp_duaty").getAsString());
        // the edit form shows the price last saved, from the listings as the save reloaded them
        click(properties.tvMyProperties);
        // The fragment is looked up again and checked with isAdded, since the page may have been
        // rebuilt after the save.
        MyProperyFragment reloaded = (MyProperyFragment) page(properties);
        waitFor(() -> reloaded.isAdded() && reloaded.recy_data.findViewHolderForAdapterPosition(0) != null);
        // the row shows the day of the edit, as the server stamps it
        assertEquals(java.time.LocalDate.now().toString(), ((android.widget.TextView) reloaded.recy_data.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_date)).getText().toString());
        PropertyTypeActivity again = edit(reloaded, properties);
        click(again.btnContinue);
        // The edit opens the price step, which must show 850000, the price last saved.
        PropertyExpectRateFragment saved = step(SignedInUser.next(again), "80");
        assertEquals("850000", saved.edtEnterPrice.getText().toString());
    }

    // the chip at the position in a row of counts
    private static View chip(PropertyTypeActivity type, int list, int position) {
        // Returns the chip's lin_root without waiting, so callers wait for the row to be bound
        // first.
        return ((RecyclerView) type.findViewById(list)).findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.lin_root);
    }

    private static PropertyTypeActivity edit(MyProperyFragment mine, PropertyConfirmActivity properties) throws Exception {
        // linearThreeDot on the first row opens the edit form as a new PropertyTypeActivity.
        click(mine.recy_data.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.linearThreeDot));
        return SignedInUser.next(properties);
    }

    // a picture on the phone, as the picker hands it on
    private static Uri photo(Activity activity, String name) throws Exception {
        File file = new File(activity.getExternalCacheDir(), name);
        BufferedImage image = new BufferedImage(320, 180, BufferedImage.TYPE_INT_RGB);
        Graphics2D paint = image.createGraphics();
        paint.setColor(name.startsWith("front") ? new Color(0x1565C0) : new Color(0x2E7D32));
        paint.fillRect(0, 0, 320, 180);
        ImageIO.write(image, "png", file);
        return FileProvider.getUriForFile(activity, VariableBag.AUTHORITY, file);
    }

    private static SellAndRentFragment hub(DashBoardActivity dashboard) {
        // Taps tile 0; the hub is the fragment tagged "MY_FRAGMENT" in the dashboard.
        click(dashboard.recyclerView.findViewHolderForAdapterPosition(0).itemView);
        return (SellAndRentFragment) dashboard.getSupportFragmentManager().findFragmentByTag("MY_FRAGMENT");
    }

    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T step(PropertyLocationActivity location, String tag) throws Exception {
        waitFor(() -> location.getSupportFragmentManager().findFragmentByTag(tag) != null);
        return (T) location.getSupportFragmentManager().findFragmentByTag(tag);
    }

    private static Fragment page(PropertyConfirmActivity properties) throws Exception {
        // Waits until a MyProperyFragment exists, then returns the first one, so get never throws.
        waitFor(() -> properties.getSupportFragmentManager().getFragments().stream().anyMatch(MyProperyFragment.class::isInstance));
        return properties.getSupportFragmentManager().getFragments().stream().filter(MyProperyFragment.class::isInstance).findFirst().get();
    }

    private static String text(MyProperyFragment mine) {
        // Returns null when the list has no child yet; otherwise returns the first row's price
        // with surrounding spaces trimmed.
        View row = mine.recy_data.getChildCount() == 0 ? null : mine.recy_data.getChildAt(0);
        return row == null ? null : ((android.widget.TextView) row.findViewById(R.id.tv_price)).getText().toString().trim();
    }
}
