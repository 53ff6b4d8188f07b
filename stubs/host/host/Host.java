// The host's part (Robolectric stands in for the device): the device keystore, the web-service
// replacement on this machine, and driving the app's screens from its launcher.
package host;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quadetra.budget.rajasthan.IfmsSplashActivity;
import com.quadetra.budget.rajasthan.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.BindException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import budgetserver.BudgetServer;
import keystore.AndroidKeyStoreProvider;

public final class Host {
    private static BudgetServer server;
    public static final File OUTBOX = new File("target/outbox");

    private Host() {
    }

    /** Installs the device keystore and Android's SAX parser, and starts the web-service replacement at the app's service address, once. */
    public static synchronized void start() throws IOException {
        AndroidKeyStoreProvider.install();
        System.setProperty("javax.xml.parsers.SAXParserFactory", AndroidSAXParserFactory.class.getName());
        if (server == null) {
            android.content.Context context = RuntimeEnvironment.getApplication();
            try {
                server = BudgetServer.start(new URL(context.getString(R.string.service_url)).getPort(),
                        context.getString(R.string.crypto_key), context.getString(R.string.crypto_iv),
                        context.getString(R.string.crypto_key2), context.getString(R.string.crypto_iv2), OUTBOX);
            } catch (BindException e) {
                // Another Robolectric sandbox of this JVM started it already: that one answers.
            }
        }
    }

    /** Runs the main looper until the condition holds (replies arrive from the service's thread). */
    public static boolean idleUntil(BooleanSupplier condition, long millis) {
        long end = System.currentTimeMillis() + millis;
        while (true) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            if (System.currentTimeMillis() > end) {
                return false;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return false;
            }
        }
    }

    /** Starts the app at its launcher and returns the screen the launcher opens. */
    public static Activity launch() throws IOException {
        start();
        Activity splash = Robolectric.buildActivity(IfmsSplashActivity.class).setup().get();
        idleUntil(() -> Shadows.shadowOf(splash).peekNextStartedActivity() != null, 20000);
        return follow(splash);
    }

    /** Opens the activity that the given one started last, as the system would. */
    public static Activity follow(Activity from) {
        Intent intent = Shadows.shadowOf(from).getNextStartedActivity();
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The texts of the visible TextViews below the view, in order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    /** Draws the activity's window into a PNG file. */
    public static void png(Activity activity, File file) throws IOException {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
