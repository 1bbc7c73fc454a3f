/*
 * Dispatches the view-binding steps for a Div to each registered handler that matches it, and
 * separately parses caption descriptor bytes into Formats. beforeBindView, bindView and unbindView
 * share one pattern: shouldProcess gates them, then each handler in list order is asked matches
 * and, if it agrees, gets the same four arguments. parseCaptions walks tag and size records and
 * returns the Formats from the last record tagged 0x86.
 */
package unnamed;

import android.view.View;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public final class DivExtensionController {

    public final List extensionHandlers;

    public DivExtensionController(List extensionHandlers) {
        this.extensionHandlers = extensionHandlers;
    }

    /**
     * Several handlers can bind the same view when more than one matches, and they run in list
     * order.
     */
    public void bindView(Div2View divView, ExpressionResolver resolver, View view, Div div) {
        Checks.checkNotNullParameter(resolver, "resolver");
        Checks.checkNotNullParameter(view, "view");
        Checks.checkNotNullParameter(div, "div");
        if (!shouldProcess(div)) return;

        for (com.yandex.mobile.ads.impl.mu1 nativeAdViewsHolder : (List<com.yandex.mobile.ads.impl.mu1>) extensionHandlers) {
            if (nativeAdViewsHolder.matches(div)) {
                nativeAdViewsHolder.bindView(divView, resolver, view, div);
            }
        }
    }

    /**
     * False when the Div's extensions are null or empty, or when no handlers are registered, so
     * the bind methods skip the loop.
     */
    public boolean shouldProcess(Div div) {
        final Collection extensions = (Collection) div.getExtensions();
        return extensions != null && !extensions.isEmpty() && !extensionHandlers.isEmpty();
    }

    public void beforeBindView(Div2View divView, ExpressionResolver resolver, View view, Div div) {
        Checks.checkNotNullParameter(view, "view");
        Checks.checkNotNullParameter(div, "div");
        if (!shouldProcess(div)) return;

        for (com.yandex.mobile.ads.impl.mu1 nativeAdViewsHolder : (List<com.yandex.mobile.ads.impl.mu1>) extensionHandlers) {
            if (nativeAdViewsHolder.matches(div)) {
                nativeAdViewsHolder.beforeBindView(divView, resolver, view, div);
            }
        }
    }

    public void unbindView(Div2View divView, ExpressionResolver resolver, View view, Div div) {
        Checks.checkNotNullParameter(divView, "divView");
        Checks.checkNotNullParameter(view, "view");
        if (!shouldProcess(div)) return;

        for (com.yandex.mobile.ads.impl.mu1 nativeAdViewsHolder : (List<com.yandex.mobile.ads.impl.mu1>) extensionHandlers) {
            if (nativeAdViewsHolder.matches(div)) {
                nativeAdViewsHolder.unbindView(divView, resolver, view, div);
            }
        }
    }

    /**
     * Reads records as a tag byte, a size byte, then size bytes of body, and always moves to the
     * end of each record before reading the next.
     */
    public List parseCaptions(Cea cea) {
        // This list is returned unchanged when no record carries tag 0x86.
        List captionFormats = extensionHandlers;
        final ParsableByteArray data = new ParsableByteArray((byte[]) cea.payload);
        while (data.bytesLeft() > 0) {
            final int nextTag = data.readUnsignedByte();
            final int nextSize = data.readUnsignedByte();
            // Taken after tag and size are read, so a record with size 12 ends 14 bytes after its
            // tag byte.
            final int nalUnitEndPosition = data.position + nextSize;
            if (nextTag == 0x86) {
                List<Format> newFormats = new ArrayList<>();
                // The low five bits give the entry count, 0 to 31; for example, 0xE2 gives 2
                // entries.
                final int captionServiceNumber = data.readUnsignedByte() & 0x1F;
                for (int i = 0; i < captionServiceNumber; i++) {
                    final String captionServiceLanguage = data.readString(3, StandardCharsets.UTF_8);
                    final int captionServiceMetadata = data.readUnsignedByte();
                    // With the top bit set, an entry becomes a cea-708 Format on the channel in
                    // the low six bits (0x85 gives channel 5); otherwise it becomes cea-608 on
                    // channel 1.
                    final boolean isCea708 = (captionServiceMetadata & 0x80) != 0;
                    final String captionServiceMimeType;
                    final int captionServiceNumberX;
                    if (isCea708) {
                        captionServiceMimeType = "application/cea-708";
                        captionServiceNumberX = captionServiceMetadata & 0x3F;
                    } else {
                        captionServiceMimeType = "application/cea-608";
                        captionServiceNumberX = 1;
                    }
                    final byte captionServiceReason = (byte) data.readUnsignedByte();
                    data.skipBytes(1);
                    final List<byte[]> captionServiceInitData;
                    if (isCea708) {
                        // Only loads CeaConstants; the value is not used
                        byte[] sharedBytes = CeaConstants.BYTES;
                        // The single init byte is 1 when bit 0x40 of captionServiceReason is set,
                        // and 0 otherwise.
                        captionServiceInitData = Collections.singletonList(
                                (captionServiceReason & 0x40) != 0 ? new byte[]{1} : new byte[]{0});
                    } else {
                        captionServiceInitData = null;
                    }
                    FormatBuilder formatBuilder = new FormatBuilder();
                    formatBuilder.setSampleMimeType(captionServiceMimeType);
                    formatBuilder.language = captionServiceLanguage;
                    formatBuilder.accessibilityChannel = captionServiceNumberX;
                    formatBuilder.initializationData = captionServiceInitData;
                    newFormats.add(new Format(formatBuilder));
                }
                // A later 0x86 record replaces the Formats of an earlier one rather than adding to
                // them.
                captionFormats = newFormats;
            }
            // Jumping to the record end keeps the loop aligned even when the bytes consumed differ
            // from the declared size.
            data.setPosition(nalUnitEndPosition);
        }
        return captionFormats;
    }
}
