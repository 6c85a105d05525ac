package v7;

import android.content.ContentResolver;
import android.net.Uri;

import com.google.android.apps.muzei.api.Artwork;
import com.google.android.apps.muzei.api.RemoteMuzeiArtSource;

/** Stand-in for the dashboard library's Muzei source, which can't be had: publishes the app's own name and icon. */
public class a_2 extends RemoteMuzeiArtSource {
    public a_2() {
        super("MuzeiSource");
    }

    @Override
    protected void onTryUpdate(int reason) {
        publishArtwork(new Artwork.Builder()
                .title(getApplicationInfo().loadLabel(getPackageManager()).toString())
                .imageUri(Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + getPackageName() + "/" + getApplicationInfo().icon))
                .build());
    }
}
