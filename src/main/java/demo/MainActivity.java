/*
 * Sets up the game's ads: onCreate lays a hidden full-screen wait layer over the content and hands
 * the activity to AdUtils, onResume hands it over again, and showAdWait shows that layer for three
 * seconds. The static fields are shared with AdUtils, the preference helper and the tests, so
 * showAdWait may only be called after onCreate has set them.
 */
package demo;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.lcgame.blq.wifi.R;

public class MainActivity extends Activity {

    public static MainActivity mActivity;
    public static View ad_wait_layout;  // 视频广告加载等待层

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;

        // The wait layer is added over the activity once, hidden, as AdUtils adds its own layouts.
        ad_wait_layout = getLayoutInflater().inflate(R.layout.activity_ad_wait, null);
        addContentView(ad_wait_layout, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ad_wait_layout.setVisibility(View.GONE);

        AdUtils.initAdSdk(this, false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        AdUtils.initAdSdkInGame(this);
    }

    // 显示等待层，3秒后自动隐藏
    public static void showAdWait() {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ad_wait_layout.setVisibility(View.VISIBLE);
                // AdUtils never hides the layer: a video that loads while it shows plays at once.
                ad_wait_layout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ad_wait_layout.setVisibility(View.GONE);
                    }
                }, 3000);
            }
        });
    }
}
