/*
 * Provides an object chosen by type. Type 0 asks the module for a Set built from the dependency's
 * output and checks it before returning it. Any other type wraps the module's callback target in a
 * CallbackExecutor that runs on the Executor taken from the dependency.
 */
package unnamed;

import java.util.Set;
import java.util.concurrent.Executor;

public final class ProvisionSupplier implements InstanceProvider {
    public final int type;
    public final ComponentModule module;
    public final DependencyProvider dependency;

    public ProvisionSupplier(ComponentModule module, SingletonProvider dependency, int type) {
        this.type = type;
        this.module = module;
        this.dependency = dependency;
    }

    @Override // unnamed.InstanceProvider
    public final Object provide() {
        int type = this.type;
        ComponentModule module = this.module;
        DependencyProvider dependency = this.dependency;
        switch (type) {
            case 0:
                Set set = module.provideSet((SetSource) dependency.provide());
                ProvisionChecks.requireProvided(set);
                return set;
            default:
                // The dependency is asked again on each call, so nothing is cached here.
                Executor executor = (Executor) dependency.provide();
                return new CallbackExecutor(new CallbackAdapter(1, (CallbackTarget) module.target), executor);
        }
    }
}
