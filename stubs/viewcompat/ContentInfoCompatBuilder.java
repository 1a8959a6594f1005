package viewcompat;

import android.net.Uri;
import android.os.Bundle;

/** Stand-in for androidx ContentInfoCompat's builder interface. */
public interface ContentInfoCompatBuilder {
    void setLinkUri(Uri uri);

    void setExtras(Bundle extras);

    void setFlags(int flags);

    ContentInfoCompatWrapper buildCompat();
}
