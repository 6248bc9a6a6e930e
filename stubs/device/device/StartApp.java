// Stand-in for starting the app on a phone: fills the device stand-in with the videos of a folder,
// launches MainActivity under Robolectric, prints the folder rows it shows and saves a picture of the
// screen to target/start-screen.png.
// Run: mvn -B -ntp test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false [-Dfolder=/some/dir]
package device;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.all.format.video.player.videoplayer.music.free.online.hd.media.tons.bite.massage.massagevideo.offline.song.R;
import com.zallalor.timber.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Properties;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(sdk = 35)
public class StartApp {

    @Test
    public void start() throws IOException {
        Device.install();
        File folder = sampleFolder();
        System.out.println("Videos from " + folder);
        putVideos(folder);

        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView list = (RecyclerView) activity.findViewById(R.id.lstfolderlist);
        // Only the rows the RecyclerView has laid out are printed; folders below the visible
        // screen are left out.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView name = (TextView) row.findViewById(R.id.lblfoldername);
            TextView count = (TextView) row.findViewById(R.id.lblvideocount);
            System.out.println(name.getText() + ": " + count.getText());
        }

        View screen = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        File png = new File(System.getProperty("user.dir"), "target/start-screen.png");
        FileOutputStream out = new FileOutputStream(png);
        try {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } finally {
            out.close();
        }
        System.out.println("Screen saved to " + png.getAbsolutePath());
    }

    /** The "folder" system property, relative to the project folder; stubs/sample when not set. */
    private static File sampleFolder() {
        File project = new File(System.getProperty("user.dir"));
        String name = System.getProperty("folder");
        if (name == null || name.length() == 0) {
            return new File(project, "stubs/sample");
        }
        File folder = new File(name);
        return folder.isAbsolute() ? folder : new File(project, name);
    }

    /**
     * Every sub-folder of folder becomes a device folder and each file in it a video, with its duration in
     * ms from folder/durations.properties under the key "sub-folder/file name".
     */
    private static void putVideos(File folder) throws IOException {
        Properties durations = new Properties();
        InputStream in = new FileInputStream(new File(folder, "durations.properties"));
        try {
            durations.load(in);
        } finally {
            in.close();
        }
        File[] dirs = folder.listFiles();
        Arrays.sort(dirs);
        for (File dir : dirs) {
            if (!dir.isDirectory()) {
                continue;
            }
            File[] files = dir.listFiles();
            Arrays.sort(files);
            for (File file : files) {
                String key = dir.getName() + "/" + file.getName();
                String duration = durations.getProperty(key);
                if (duration == null) {
                    throw new IllegalStateException("No duration for " + key + " in durations.properties");
                }
                Device.putVideo(dir.getName(), file.getName(), Long.parseLong(duration.trim()),
                        Files.readAllBytes(file.toPath()));
            }
        }
    }
}
