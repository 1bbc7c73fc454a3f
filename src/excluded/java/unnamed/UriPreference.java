/*
 * Holds a named Uri setting that rejects null. setValue notifies observers through dispatchChange
 * only when the new value differs from the current one.
 */
package unnamed;

import android.net.Uri;

public final class UriPreference extends ObservableSetting {
    public final String name;
    public Uri value;

    public UriPreference(Uri defaultValue, String name) {
        super();
        Checks.checkNotNullParameter(name, "name");
        Checks.checkNotNullParameter(defaultValue, "defaultValue");
        this.name = name;
        this.value = defaultValue;
    }

    @Override // unnamed.ObservableSetting
    public final String getName() {
        return this.name;
    }

    public final void setValue(Uri value) {
        Checks.checkNotNullParameter(value, "value");
        if (!Checks.areEqual(this.value, value)) {
            this.value = value;
            dispatchChange(this);
        }
    }
}
