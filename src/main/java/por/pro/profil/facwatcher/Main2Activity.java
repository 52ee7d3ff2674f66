/*
 * Takes a phone number, asks the user to confirm, then loads and shows a full-screen interstitial
 * ad, while a banner ad is requested as soon as the screen is created. The result button's click
 * listener drives the flow: an empty field only raises a toast, and a non-empty one opens a dialog
 * whose Yes button starts the interstitial request. The ad listener then calls displayInterstitial
 * once loading finishes.
 */
package por.pro.profil.facwatcher;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class Main2Activity extends AppCompatActivity {

    private Button resultButton;
    private EditText phoneNumber;
    /**
     * Created once in onCreate and shared with the nested listeners; each Yes press issues a new
     * load request on this same object.
     */
    private InterstitialAd interstitial;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);

        AdView mAdView = (AdView) findViewById(R.id.adView2);
        AdRequest.Builder builder = new AdRequest.Builder();
        // Marks the given id as a test device so requests from it are served test ads.
        builder.addTestDevice("YOUR_TEST_DEVICE_ID");
        AdRequest adRequest = builder.build();
        mAdView.loadAd(adRequest);


        resultButton = (Button) findViewById(R.id.SHOW_RESULT_BUTTON);
        phoneNumber = (EditText) findViewById(R.id.NUMBER_ID);

        // Create the interstitial.
        interstitial = new InterstitialAd(this);
        // The unit id is set here, before any loadAd call, which happens only later from the
        // dialog.
        interstitial.setAdUnitId(getString(R.string.admob_interstitial_id));




        resultButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ask for confirmation only when a phone number was entered
                if (!phoneNumber.getText().toString().isEmpty()) {


                    AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(Main2Activity.this);
                    dialogBuilder.setMessage(R.string.message_profile_Viewer);
                    // Back or a tap outside closes the dialog without loading an ad; no negative
                    // button is set.
                    dialogBuilder.setCancelable(true);

                    dialogBuilder.setPositiveButton(R.string.Yes_button,
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int id) {

                                    AdRequest.Builder builder = new AdRequest.Builder();
                                    builder.addTestDevice("YOUR_TEST_DEVICE_ID");
                                    AdRequest adRequest = builder.build();
                                    // start loading the interstitial when the yes button is pressed
                                    interstitial.loadAd(adRequest);
                                    interstitial.setAdListener(new AdListener(){
                                        @Override
                                        public void onAdLoaded() {
                                            // show the interstitial once it has loaded
                                            displayInterstitial();
                                        }
                                    });
                                }

                            });



                    dialogBuilder.create().show();
                }
                 else {
                    Toast.makeText(Main2Activity.this, "أدخل رقم هاتفك", Toast.LENGTH_LONG).show();
                }
            }
        });


    }

    /**
     * Calls show only when the ad has finished loading, so earlier calls do nothing.
     */
    public void displayInterstitial() {
        if (interstitial.isLoaded()) {
            interstitial.show();
        }
    }
}
