/*
 * Keeps the ClientApi it is constructed with and, in updateData, launches a ViewModelTask built
 * from this view model and the given code through Coroutines, in the scope that ScopeUtils derives
 * from this view model.
 */
package com.zalvadex.api;

import unnamed.BaseViewModel;
import unnamed.ClientApi;
import unnamed.Coroutines;
import unnamed.ScopeUtils;
import unnamed.ViewModelTask;

public final class ApiViewModel extends BaseViewModel {
    public static final int $stable = 8;

    public final ClientApi clientApi;

    public ApiViewModel(ClientApi clientApi) {
        this.clientApi = clientApi;
    }

    public final void updateConfig() {
    }

    public final void updateData(String code) {
        Coroutines.launch(ScopeUtils.viewModelScope(this), null, null, new ViewModelTask(this, code, null, 2), 3);
    }
}
