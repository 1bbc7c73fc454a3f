/*
 * Maps a string to a new list of the stored URIs in which each URI matching the helper's host and
 * path patterns gets that string as a nas query parameter.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public final class NasUriMapper implements Mapper {
    public final UriHelper uriHelper;
    public final List uris;

    public NasUriMapper(UriHelper uriHelper, List uris) {
        this.uriHelper = uriHelper;
        this.uris = uris;
    }

    @Override
    public final Object apply(Object o) {
        String nas = (String) o;
        UriHelper uriHelper = this.uriHelper;
        ArrayList result = new ArrayList<>();
        for (Uri uri : (List<Uri>) uris) {
            if (UriHelper.matches(uri, uriHelper.hostPattern, uriHelper.pathPattern) && !TextUtils.isEmpty(nas)) {
                uri = UriHelper.withQueryParameter(uri, "nas", nas);
            }
            result.add(uri);
        }
        return result;
    }
}
