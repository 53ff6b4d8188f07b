// The start command's launcher (README): the host's part only. Starts the web-service replacement,
// launches IfmsSplashActivity under Robolectric, waits for the landing screen to fill, then prints
// the visible texts of that screen and writes target/start.png.
package host;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        Activity screen = Host.launch();
        Host.idleUntil(() -> false, 3000);
        System.out.println("Screen: " + screen.getClass().getSimpleName());
        for (String text : Host.texts(screen.getWindow().getDecorView())) {
            System.out.println("  " + text);
        }
        File png = new File("target/start.png");
        Host.png(screen, png);
        System.out.println("Picture: " + png.getAbsolutePath());
    }
}
