/*
 * Contract mapping a ComponentRegistrar to its components, with a shared FALLBACK processor.
 */
package unnamed;

import com.google.firebase.components.ComponentRegistrar;

import java.util.List;

public interface ComponentProvider {
    RegistrarProcessor FALLBACK = new RegistrarProcessor(3);

    List getComponents(ComponentRegistrar registrar);
}
