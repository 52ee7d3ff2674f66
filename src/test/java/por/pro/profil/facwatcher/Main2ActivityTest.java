/*
 * Drives the activity under Robolectric: an empty number must give a toast and no dialog, while a
 * typed number, once the dialog is confirmed, must log an interstitial under the Ads tag.
 */
package por.pro.profil.facwatcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.widget.EditText;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class Main2ActivityTest {

    @Test
    public void showsTheInterstitialOnlyForATypedNumber() {
        Main2Activity activity = Robolectric.setupActivity(Main2Activity.class);
        activity.findViewById(R.id.SHOW_RESULT_BUTTON).performClick();
        assertEquals("أدخل رقم هاتفك", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());

        ((EditText) activity.findViewById(R.id.NUMBER_ID)).setText("0612345678");
        activity.findViewById(R.id.SHOW_RESULT_BUTTON).performClick();
        // button1 is the dialog's positive button.
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        // Runs pending main-looper tasks, such as the stub interstitial's posted load, before the
        // log is read.
        ShadowLooper.idleMainLooper();
        // Index 1 means exactly one other Ads entry must be logged first.
        assertEquals("interstitial shown", ShadowLog.getLogsForTag("Ads").get(1).msg);
    }
}
