/*
 * The start (README): the stand-in server with its default data, then the manifest's launcher activity under
 * Robolectric as Android would start it, following each screen it opens; prints what the screen shows and, where
 * Robolectric's native graphics work, saves target/start.png. Run with: mvn test -Dtest=Start
 */
package standin;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        StandInServer.shared().loadFile(StandInServer.DEFAULT_DATA);
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE);
        Intent next = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity shown = null;
        for (int screen = 0; next != null && screen < 8; screen++) {
            shown = Robolectric.buildActivity(Activity.class.getClassLoader()
                    .loadClass(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            next = null;
            for (int i = 0; i < 120 && next == null; i++) {
                // the app listens for connectivity once its permission check has run
                if (i == 3) app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(25);
                next = shadowOf(shown).getNextStartedActivity();
            }
            System.out.println("screen: " + shown.getClass().getName());
            print(shown.getWindow().getDecorView(), "  ");
        }
        if (shown != null) save(shown.getWindow().getDecorView());
    }

    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i), indent);
        }
    }

    private static void save(View view) {
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            Bitmap bitmap = Bitmap.createBitmap(Math.max(view.getWidth(), 1), Math.max(view.getHeight(), 1), Bitmap.Config.ARGB_8888);
            view.draw(new android.graphics.Canvas(bitmap));
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            System.out.println("saved target/start.png");
        } catch (Throwable noNativeGraphics) {
            System.out.println("no PNG: " + noNativeGraphics);
        }
    }
}
