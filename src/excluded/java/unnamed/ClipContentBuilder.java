/*
 * Wraps an Android ContentInfo.Builder created from clip data and a source id. Extras, link URI
 * and flags are forwarded to it through PlatformCalls. build() wraps the built ContentInfo in
 * PlatformContent and then ContentPayload, so only setters called before build() affect that
 * result.
 */
package unnamed;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

public final class ClipContentBuilder implements ContentPayloadBuilder {
    public ClipContentBuilder(ClipData clipData, int sourceId) {
        builder = PlatformCalls.newContentInfoBuilder(clipData, sourceId);
    }

    @Override
    public final ContentPayload build() {
        return new ContentPayload(new PlatformContent(builder.build()));
    }

    @Override
    public final void setExtras(Bundle extras) {
        PlatformCalls.setExtras(builder, extras);
    }

    @Override
    public final void setLinkUri(Uri linkUri) {
        PlatformCalls.setLinkUri(builder, linkUri);
    }

    @Override
    public final void setFlags(int flags) {
        PlatformCalls.setFlags(builder, flags);
    }

    public final ContentInfo.Builder builder;
}
