/*
 * Wires a per-request dependency graph from a root component, module settings, request data, a
 * listener set and a timer helper, then assembles an AdRequestBundle from it in buildRequest. The
 * constructor creates providers in dependency order. Request-scoped sources come first. Shared
 * hubs such as quintProvider, aggregateProvider, signalProvider, defaultProvider and
 * multiBoundProvider follow. Last come set-valued providers that merge contributions from the
 * settings with entries drawn from those hubs. buildRequest reads these providers together with
 * fields of the request data, settings and root to fill the state, signal list and worker list of
 * the bundle.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.internal.ads.zzfxs;

import java.util.Set;

public final class AdsComponentGraph extends ComponentBase {
    /**
     * Supplies the shared root providers (core, base, module, handler, flag, root config and
     * others) mixed into this graph, and the root state read by buildRequest.
     */
    public final RootComponent root;
    /**
     * Supplies the per-module contributions added to each set below, plus the context, display,
     * label and media providers read by buildRequest.
     */
    public final ModuleSettings settings;
    /**
     * Read while wiring, through requestProvider and the info, bundle and reader sources.
     * buildRequest reads it again for context, label, node and info.
     */
    public final RequestData requestData;
    /**
     * buildRequest reads its config and callback. The constructor wraps it in listenerSpec,
     * ListenerBinder, ListenerAdapter and ListenerViewSource.
     */
    public final ListenerSet listeners;
    /**
     * Its intValue becomes the timer value of each bundle built here.
     */
    public final TimerHelper timerHelper;
    public final RequestProvider requestProvider;
    /**
     * requestEntry and configRequestEntry are both derived from it, so the signal set and the
     * config set draw on the same source.
     */
    public final Provider requestSourceProvider;
    public final Provider requestUnaryProvider;
    public final Provider quintProvider;
    /**
     * Read by buildRequest as the SignalSet. It merges two signal entries from the settings,
     * requestEntry and quintEntryProvider.
     */
    public final Provider signalSetProvider;
    /**
     * Read by buildRequest as the ValueBundle. Paired with root.coreProvider, it also yields
     * entries for the binding, collector, secondary, default, selector and sink sets.
     */
    public final Provider defaultProvider;
    public final Provider defaultPairProvider;
    public final Provider utilsProvider;
    public final Provider multiSourceProvider;
    public final ProviderSpec listenerSpec;
    /**
     * Viewed through ProviderSelector under different numbers to add entries to the collector
     * (12), binding (14), secondary (11), handler (16), config (15) and sink (13) sets.
     */
    public final Provider aggregateProvider;
    public final ProviderSelector aggregateSelector;
    public final ProviderSelector requestSelector;
    public final Provider signalProvider;
    public final Provider boundProvider;
    public final Provider multiBoundProvider;
    public final Provider bindingSetProvider;
    /**
     * Built on bindingSetProvider. buildRequest collects handlers from it through the listener
     * set. It also feeds the collector set via ListenerAdapter, and IndexedBindings in the
     * adapter, sink and graph sets.
     */
    public final Provider handlerSetProvider;
    /**
     * Its LoaderState is bound to the background executor in the worker list.
     * SignalCollectorSource also adds it to the collector set.
     */
    public final Provider loaderStateProvider;
    /**
     * Also feeds the selector set through collectorSetSource, which is why it is built before
     * selectorSetProvider.
     */
    public final Provider collectorSetProvider;
    public final Provider secondarySignalProvider;
    /**
     * Read by buildRequest as the RequestHandler of the request state. It merges
     * settings.handlerEntry with one aggregate entry.
     */
    public final Provider requestHandlerProvider;
    public final Provider defaultSetProvider;
    /**
     * Read by buildRequest as the ConfigSet. It is the largest set here, with eight collection and
     * four single contributions.
     */
    public final Provider configSetProvider;
    public final Provider selectorSetProvider;
    public final Provider settingsSetProvider;
    public final Provider adapterSetProvider;
    /**
     * Its ContextWorker is bound to the background executor in the worker list. It also
     * contributes bindings to the sink set and the combined set.
     */
    public final Provider workerProvider;
    /**
     * Read by buildRequest as the ResultSink. It combines the sink set, a signal-only set and
     * root.baseProvider.
     */
    public final Provider resultSinkProvider;
    /**
     * Gathers the secondary, collector, selector and default sets with many root and settings
     * providers into one GraphSource.
     */
    public final Provider graphProvider;
    /**
     * Pairs the selector set with a set holding the signal-set collector and a worker binding.
     */
    public final Provider combinedProvider;

    /**
     * Each provider is passed into later constructors, so it must be created before its first use
     * below. Moving a use of a final field or local above its assignment makes this constructor
     * fail to compile.
     */
    public AdsComponentGraph(RootComponent root, ModuleSettings settings, RequestData requestData, ListenerSet listeners, TimerHelper timerHelper) {
        super(0);
        this.root = root;
        this.settings = settings;
        this.requestData = requestData;
        this.listeners = listeners;
        this.timerHelper = timerHelper;
        // Wraps requestData and is reused as an input by many sources below: request, module,
        // aggregate, signal, handler, config and graph sources.
        requestProvider = new RequestProvider(requestData);
        Provider contextProvider = settings.contextProvider;
        StaticSource staticSource = root.staticSource;
        // Both requestEntry and configRequestEntry are derived from this provider, with the
        // numbers 23 and 24.
        requestSourceProvider = ProviderFactory.memoize(new RequestSource(contextProvider, requestProvider, 24, 0));
        Provider requestEntry = ProviderUtils.fromProvider(requestSourceProvider, 23, 0);
        Provider rootEntryProvider = ProviderFactory.memoize(new UnarySource(root.rootEntry, 19));
        requestUnaryProvider = ProviderFactory.memoize(new UnarySource(requestProvider, 20));
        StaticSource defaultSource = SourceDefaults.defaultSource;
        // Module chain: moduleProvider combines root.module, the request unary source and the
        // default source. contextModuleProvider and moduleEntryProvider build on it, and
        // quintProvider then joins them with the root entry, core and config providers.
        Provider moduleProvider = ProviderFactory.memoize(new TripleSource(root.module, requestUnaryProvider, defaultSource, 4, 0));
        Provider contextModuleProvider = ProviderFactory.memoize(new RequestSource(root.contextModule, moduleProvider, 4));
        Provider moduleEntryProvider = ProviderFactory.memoize(new RequestSource(moduleProvider, rootEntryProvider, 5, 0));
        quintProvider = ProviderFactory.memoize(new QuintSource(rootEntryProvider, contextModuleProvider, root.coreProvider, moduleEntryProvider, root.configProvider, 0));
        WriterSource defaultWriter = TemplateWriter.defaultWriter;
        // One of three RequestSource views over quintProvider and requestUnaryProvider, numbered
        // 7, 6 and 8. They feed the signal, binding and graph sets respectively.
        Provider quintEntryProvider = ProviderFactory.memoize(new RequestSource(quintProvider, requestUnaryProvider, 7, null));
        int capacity = SetFactory.capacity;
        // Each SetBuilder here takes the number of addCollection calls first and the number of
        // addProvider calls second. For example, signalBuilder(1, 3) gets one addCollection
        // (requestEntry) and three addProvider calls.
        SetBuilder signalBuilder = new SetBuilder(1, 3);
        signalBuilder.addProvider(settings.baseSignal);
        signalBuilder.addProvider(settings.extraSignal);
        signalBuilder.addCollection(requestEntry);
        signalBuilder.addProvider(quintEntryProvider);
        signalSetProvider = ProviderUtils.fromSet(signalBuilder.build(), 3);
        defaultProvider = ProviderFactory.memoize(TemplateResolver2.defaultFactory);
        defaultPairProvider = ProviderUtils.fromPair(defaultProvider, root.coreProvider, 17);
        RequestInfoSource requestInfoSource = new RequestInfoSource(requestData);
        BundleHolder bundleHolder = new BundleHolder(requestData);
        ContextModule contextModule = root.contextModule;
        Provider contextValueProvider = ProviderFactory.memoize(new ValueSource(contextModule, 22));
        utilsProvider = ProviderFactory.memoize(AdUtils.sharedFactory);
        // Combines the context module, settings module, context value, shared utils, default
        // writer, time and base providers. It feeds handlerSourceProvider and graphProvider.
        multiSourceProvider = ProviderFactory.memoize(new MultiSource(contextModule, root.settingsModule, contextValueProvider, utilsProvider, defaultWriter, root.timeProvider, root.baseProvider, 1));
        // Reaches the rest of the graph only through aggregateProvider.
        Provider handlerSourceProvider = ProviderFactory.memoize(new MultiSource(root.handlerProvider, root.gateProvider, requestProvider, bundleHolder, multiSourceProvider, settings.flagsProvider, 11));
        ListenerBinder listenerBinder = new ListenerBinder(1, listeners);
        listenerSpec = new ProviderSpec(listeners);
        // Takes the listeners twice, as ListenerBinder and as listenerSpec, together with request,
        // root and settings inputs.
        aggregateProvider = ProviderFactory.memoize(new AggregateSource(contextModule, root.coreProvider, root.baseProvider, requestInfoSource, requestProvider, settings.timingProvider, handlerSourceProvider, listenerBinder, listenerSpec, root.dataProvider, settings.sessionProvider, settings.flagsProvider, settings.configSource));
        aggregateSelector = new ProviderSelector(aggregateProvider, 12);
        Provider queueSourceProvider = ProviderFactory.memoize(new RequestSource(requestProvider, root.queueProvider, 3));
        // Views the request and queue source under 29, adding it to the collector set.
        requestSelector = new ProviderSelector(queueSourceProvider, 29);
        // Adapted four times, with the numbers 22, 21, 20 and 17, into the binding, secondary,
        // adapter and sink-signal sets.
        signalProvider = ProviderFactory.memoize(new SignalSource2(contextModule, root.extraProvider, root.rootConfigProvider, requestInfoSource, requestProvider, root.flagProvider, defaultSource, 0));
        Provider signalAdapter = ProviderAdapters.adapt(signalProvider, 22);
        Provider coreProvider = root.coreProvider;
        Provider defaultCoreProvider = ProviderFactory.memoize(new RequestSource(defaultProvider, coreProvider, 19));
        Provider defaultPairEntry = ProviderUtils.fromPair(defaultProvider, coreProvider, 22);
        // Built before bindingBuilder because its result, wrapped in defaultSetSource, is one of
        // the binding set's contributions.
        SetBuilder defaultBuilder = new SetBuilder(1, 1);
        defaultBuilder.addProvider(settings.defaultEntry);
        defaultBuilder.addCollection(defaultPairEntry);
        SetFactory defaultSet = defaultBuilder.build();
        Provider defaultSetSource = ProviderFactory.memoize(new RequestSource(defaultSet, requestProvider, 25));
        ProviderSelector defaultSetSelector = new ProviderSelector(defaultSetSource, 0);
        ProviderSelector aggregateEntry = new ProviderSelector(aggregateProvider, 14);
        Provider quintBindingProvider = ProviderFactory.memoize(new RequestSource(quintProvider, requestUnaryProvider, 6, null));
        // Feeds multiBoundProvider, whose IndexedBindings 25, 26 and 27 go into the binding,
        // config and selector sets.
        boundProvider = ProviderFactory.memoize(new QuintSource((Provider) root.contextModule, (Provider) root.module, (Provider) requestProvider, (Provider) listenerSpec, root.rootConfigProvider, 6));
        StaticSource sharedSource = ComponentBase.sharedSource;
        multiBoundProvider = ProviderFactory.memoize(new MultiSource(root.contextModule, listenerSpec, requestProvider, root.module, sharedSource, boundProvider, 3));
        IndexedBinding multiBoundBinding = new IndexedBinding(multiBoundProvider, 25);
        // bindingBuilder(7, 3): seven addCollection calls and three addProvider calls follow.
        SetBuilder bindingBuilder = new SetBuilder(7, 3);
        bindingBuilder.addCollection(settings.bindingSet);
        bindingBuilder.addCollection(settings.extraBindingSet);
        bindingBuilder.addProvider(settings.bindingEntry);
        bindingBuilder.addProvider(settings.extraBindingEntry);
        bindingBuilder.addCollection(signalAdapter);
        bindingBuilder.addCollection(defaultCoreProvider);
        bindingBuilder.addCollection(defaultSetSelector);
        bindingBuilder.addCollection(aggregateEntry);
        bindingBuilder.addProvider(quintBindingProvider);
        bindingBuilder.addCollection(multiBoundBinding);
        bindingSetProvider = ProviderUtils.fromSet(bindingBuilder.build(), 2);
        RequestReader requestReader = new RequestReader(requestData);
        // Must follow bindingSetProvider, which it takes as its first input.
        handlerSetProvider = ProviderFactory.memoize(new ProviderHolderSource(bindingSetProvider, requestProvider, root.baseProvider, defaultWriter, requestReader, 4));
        // Variant 0 wraps the listeners with handlerSetProvider. coreListenerAdapter further down
        // uses variant 1 with root.coreProvider.
        ListenerAdapter listenerAdapter = new ListenerAdapter(listeners, handlerSetProvider, 0);
        ListenerHolder listenerHolder = new ListenerHolder(root.contextModule, settings.scope);
        ListenerViewSource listenerViewSource = new ListenerViewSource(listeners);
        // Joins a listener holder scoped by settings.scope, the context module, the root session,
        // a listener view and the shared static source.
        loaderStateProvider = ProviderFactory.memoize(new QuintSource((Provider) listenerHolder, (Provider) root.contextModule, root.sessionProvider, (Provider) listenerViewSource, (Provider) sharedSource, 2));
        SignalCollectorSource collectorSource = new SignalCollectorSource(loaderStateProvider);
        SetBuilder collectorBuilder = new SetBuilder(5, 3);
        collectorBuilder.addCollection(settings.collectorSet);
        collectorBuilder.addProvider(settings.collectorEntry);
        collectorBuilder.addProvider(settings.extraCollectorEntry);
        collectorBuilder.addCollection(defaultPairProvider);
        collectorBuilder.addCollection(aggregateSelector);
        collectorBuilder.addCollection(requestSelector);
        collectorBuilder.addProvider(listenerAdapter);
        collectorBuilder.addCollection(collectorSource);
        collectorSetProvider = ProviderUtils.fromSet(collectorBuilder.build(), 4);
        Provider secondarySignalAdapter = ProviderAdapters.adapt(signalProvider, 21);
        Provider secondaryPairProvider = ProviderUtils.fromPair(defaultProvider, root.coreProvider, 16);
        // The root tracker is first combined with settings.scope, then adapted under 19 for the
        // secondary set.
        Provider trackerAdapter = ProviderAdapters.adapt(ProviderFactory.memoize(new RequestSource(root.trackerProvider, settings.scope, 14)), 19);
        ProviderSelector secondarySelector = new ProviderSelector(aggregateProvider, 11);
        SetBuilder secondaryBuilder = new SetBuilder(5, 3);
        secondaryBuilder.addCollection(settings.secondarySet);
        secondaryBuilder.addCollection(settings.extraSecondarySet);
        secondaryBuilder.addProvider(settings.secondaryEntry);
        secondaryBuilder.addProvider(settings.extraSecondaryEntry);
        secondaryBuilder.addCollection(secondarySignalAdapter);
        secondaryBuilder.addCollection(secondaryPairProvider);
        secondaryBuilder.addProvider(trackerAdapter);
        secondaryBuilder.addCollection(secondarySelector);
        // Only graphProvider takes this set as input here.
        secondarySignalProvider = ProviderUtils.fromSet(secondaryBuilder.build(), 1);
        ProviderSelector handlerSelector = new ProviderSelector(aggregateProvider, 16);
        SetBuilder handlerBuilder = new SetBuilder(1, 1);
        handlerBuilder.addProvider(settings.handlerEntry);
        handlerBuilder.addCollection(handlerSelector);
        requestHandlerProvider = ProviderUtils.fromSet(handlerBuilder.build(), 15);
        // Combines the request with root.handlerProvider. Selected under 10, it goes only into the
        // auxiliary set.
        Provider handlerSource = ProviderFactory.memoize(new RequestSource(requestProvider, root.handlerProvider, 26));
        ProviderSelector auxiliarySelector = new ProviderSelector(handlerSource, 10);
        SetBuilder auxiliaryBuilder = new SetBuilder(1, 1);
        auxiliaryBuilder.addProvider(settings.auxiliaryEntry);
        auxiliaryBuilder.addCollection(auxiliarySelector);
        // Built for its side effects only; the resulting set is not kept.
        auxiliaryBuilder.build();
        Provider defaultSetPair = ProviderUtils.fromPair(defaultProvider, root.coreProvider, 23);
        SetBuilder defaultSetBuilder = new SetBuilder(1, 1);
        defaultSetBuilder.addProvider(settings.defaultSetEntry);
        defaultSetBuilder.addCollection(defaultSetPair);
        defaultSetProvider = ProviderUtils.fromSet(defaultSetBuilder.build(), 16);
        Provider configRequestEntry = ProviderUtils.fromProvider(requestSourceProvider, 24, 0);
        ProviderSelector configSelector = new ProviderSelector(aggregateProvider, 15);
        IndexedBinding configBinding = new IndexedBinding(multiBoundProvider, 26);
        // Adds a context, module, request and scope source directly to the config set, without
        // memoizing it.
        ProviderHolderSource configHolderSource = new ProviderHolderSource(settings.contextProvider, root.module, requestProvider, settings.scope, 5);
        // configBuilder(8, 4): eight addCollection calls and four addProvider calls follow.
        SetBuilder configBuilder = new SetBuilder(8, 4);
        configBuilder.addCollection(settings.configSet);
        configBuilder.addProvider(settings.configEntry);
        configBuilder.addCollection(settings.configExtras);
        configBuilder.addCollection(settings.configOverrides);
        configBuilder.addProvider(settings.extraConfigEntry);
        configBuilder.addProvider(settings.defaultConfigEntry);
        configBuilder.addProvider(settings.fallbackConfigEntry);
        configBuilder.addCollection(settings.configDefaults);
        configBuilder.addCollection(configRequestEntry);
        configBuilder.addCollection(configSelector);
        configBuilder.addCollection(configBinding);
        configBuilder.addCollection(configHolderSource);
        configSetProvider = ProviderUtils.fromSet(configBuilder.build(), 5);
        // Wraps the finished collector set so that the selector set can include it, under 18.
        Provider collectorSetSource = ProviderFactory.memoize(new UnarySource(collectorSetProvider, 29));
        ProviderSelector collectorSelector = new ProviderSelector(collectorSetSource, 18, 0);
        Provider selectorPairProvider = ProviderUtils.fromPair(defaultProvider, root.coreProvider, 21);
        IndexedBinding selectorBinding = new IndexedBinding(multiBoundProvider, 27);
        SetBuilder selectorBuilder = new SetBuilder(3, 1);
        selectorBuilder.addProvider(settings.selectorEntry);
        selectorBuilder.addCollection(collectorSelector);
        selectorBuilder.addCollection(selectorPairProvider);
        selectorBuilder.addCollection(selectorBinding);
        selectorSetProvider = ProviderUtils.fromSet(selectorBuilder.build(), 8);
        SetBuilder settingsBuilder = new SetBuilder(0, 1);
        settingsBuilder.addProvider(settings.settingsEntry);
        settingsSetProvider = ProviderUtils.fromSet(settingsBuilder.build(), 20);
        Provider adapterSignal = ProviderAdapters.adapt(signalProvider, 20);
        IndexedBinding handlerBinding = new IndexedBinding(handlerSetProvider, 24);
        SetBuilder adapterBuilder = new SetBuilder(1, 1);
        adapterBuilder.addCollection(adapterSignal);
        adapterBuilder.addProvider(handlerBinding);
        adapterSetProvider = ProviderUtils.fromSet(adapterBuilder.build(), 10);
        Provider sinkPairProvider = ProviderUtils.fromPair(defaultProvider, root.coreProvider, 18);
        ProviderSelector sinkSelector = new ProviderSelector(aggregateProvider, 13);
        IndexedBinding sinkHandlerBinding = new IndexedBinding(handlerSetProvider, 21);
        // Built from the context module and settings flags. Its bindings 22 and 23 go into the
        // sink and combined sets.
        workerProvider = ProviderFactory.memoize(new ContextSource(root.contextModule, settings.flagsProvider, 13));
        IndexedBinding workerBinding = new IndexedBinding(workerProvider, 22);
        SetBuilder sinkBuilder = new SetBuilder(3, 2);
        sinkBuilder.addProvider(settings.sinkEntry);
        sinkBuilder.addCollection(sinkPairProvider);
        sinkBuilder.addCollection(sinkSelector);
        sinkBuilder.addProvider(sinkHandlerBinding);
        sinkBuilder.addCollection(workerBinding);
        SetFactory sinkSet = sinkBuilder.build();
        // The sink set is wrapped in a SetProvider rather than fromSet. The signal-only set below
        // is passed to TripleSource as a bare SetFactory.
        SetProvider sinkSetProvider = new SetProvider(sinkSet);
        Provider sinkSignal = ProviderAdapters.adapt(signalProvider, 17);
        SetBuilder sinkSignalBuilder = new SetBuilder(1, 0);
        sinkSignalBuilder.addCollection(sinkSignal);
        SetFactory sinkSignalSet = sinkSignalBuilder.build();
        // Combines the sink set provider, the signal-only set and root.baseProvider under 12.
        resultSinkProvider = ProviderFactory.memoize(new TripleSource(sinkSetProvider, sinkSignalSet, root.baseProvider, 12));
        Provider graphBindingProvider = ProviderFactory.memoize(new RequestSource(quintProvider, requestUnaryProvider, 8, null));
        IndexedBinding graphHandlerBinding = new IndexedBinding(handlerSetProvider, 29);
        SetBuilder graphBuilder = new SetBuilder(0, 3);
        graphBuilder.addProvider(settings.graphEntry);
        graphBuilder.addProvider(graphBindingProvider);
        graphBuilder.addProvider(graphHandlerBinding);
        SetFactory graphSet = graphBuilder.build();
        // The graph set (settings.graphEntry, graphBindingProvider and a handler binding) is
        // combined with the context and the request.
        Provider graphContextProvider = ProviderFactory.memoize(new TripleSource(settings.contextProvider, graphSet, requestProvider, 13, 0));
        Provider contextModuleSource = ProviderFactory.memoize(new TripleSource(settings.contextProvider, root.module, requestProvider));
        // contextModuleSource is used twice: inside this pair and directly as a graphProvider
        // input.
        Provider contextPairProvider = ProviderFactory.memoize(new RequestSource(settings.contextProvider, contextModuleSource));
        ListenerAdapter coreListenerAdapter = new ListenerAdapter(listeners, root.coreProvider, 1);
        SetBuilder listenerBuilder = new SetBuilder(1, 1);
        listenerBuilder.addProvider(settings.listenerEntry);
        listenerBuilder.addCollection(coreListenerAdapter);
        Provider listenerSetSource = ProviderUtils.fromSet(listenerBuilder.build(), 9);
        // Takes eighteen inputs, covering every set built above except the binding, config,
        // settings, adapter, sink and combined sets.
        graphProvider = ProviderFactory.memoize(new GraphSource(secondarySignalProvider, collectorSetProvider, settings.graphInput, selectorSetProvider, settings.graphExtra, root.coreProvider, graphContextProvider, quintProvider, contextPairProvider, contextModuleSource, root.dataProvider, listenerSetSource, root.flagProvider, root.handlerProvider, root.rootConfigProvider, defaultSetProvider, multiSourceProvider, utilsProvider));
        // The signal set is wrapped twice in SignalCollectorSource, first under 3 and then under
        // 1, before entering the combined set.
        Provider signalSetSource = ProviderFactory.memoize(new SignalCollectorSource(signalSetProvider, 3));
        SignalCollectorSource signalSetCollector = new SignalCollectorSource(signalSetSource, 1);
        IndexedBinding combinedWorkerBinding = new IndexedBinding(workerProvider, 23);
        SetBuilder combinedBuilder = new SetBuilder(1, 1);
        combinedBuilder.addProvider(signalSetCollector);
        combinedBuilder.addCollection(combinedWorkerBinding);
        combinedProvider = ProviderUtils.fromPair(selectorSetProvider, ProviderUtils.fromSet(combinedBuilder.build(), 14), 27);
    }

    // Assembles the request bundle from the providers of this graph.
    public final AdRequestBundle buildRequest() {
        // data.context is read and checked twice: once for the request state and once for the
        // descriptor.
        RequestData data = requestData;
        RequestInfo info = RequestInfoSource.extract(data);
        RequestContext requestContext = (RequestContext) data.context;
        TemplateResolver2.checkNotNull(requestContext);
        // These gets pull the signal and config sets from the graph wired in the constructor.
        SignalSet signalSet = (SignalSet) signalSetProvider.get();
        ConfigSet configSet = (ConfigSet) configSetProvider.get();
        ModuleSettings moduleSettings = settings;
        // The options come from the base settings object, not from a provider.
        AdRequestOptions options = moduleSettings.base.options;
        RequestContext descriptorContext = (RequestContext) data.context;
        TemplateResolver2.checkNotNull(descriptorContext);
        String label = (String) data.label;
        DisplayConfig displayConfig = (DisplayConfig) moduleSettings.displayConfigProvider.get();
        RequestNode node = data.node();
        String labelValue = (String) moduleSettings.labelProvider.get();
        // The descriptor combines the context, the request label, the display config, the request
        // node and the label from the settings provider.
        RequestDescriptor descriptor = new RequestDescriptor(descriptorContext, label, displayConfig, node, labelValue);
        ValueBundle valueBundle = (ValueBundle) defaultProvider.get();
        // Signal list order: every signal from settings.base, then the media config bound to the
        // main executor.
        ListBuilder signalBuilder = zzfxs.t(2);
        signalBuilder.addAll(moduleSettings.base.signals);
        MediaConfig mediaConfig = (MediaConfig) moduleSettings.mediaConfigProvider.get();
        ExecutorHolder mainExecutor = AdExecutors.mainExecutor;
        TemplateResolver2.checkNotNull(mainExecutor);
        signalBuilder.add(new ExecutorBinding(mediaConfig, mainExecutor));
        zzfxs signals = signalBuilder.build();
        SignalList signalList = new SignalList(signals);
        RequestHandler handler = (RequestHandler) requestHandlerProvider.get();
        // Nine parts in this order: info, context, signal set, config set, options, descriptor,
        // value bundle, signal list and handler.
        AdRequestState state = new AdRequestState(info, requestContext, signalSet, configSet, options, descriptor, valueBundle, signalList, handler);
        Context context = (Context) moduleSettings.contextProvider.get();
        ListenerSet listenerSet = listeners;
        ListenerConfig listenerConfig = (ListenerConfig) listenerSet.config;
        // The timer value is sampled when the bundle is built.
        int timerValue = timerHelper.intValue();
        RootComponent rootComponent = root;
        RootConfig rootConfig = (RootConfig) rootComponent.rootConfigProvider.get();
        RequestInfo requestInfo = (RequestInfo) data.info;
        TemplateResolver2.checkNotNull(requestInfo);
        // A new ListenerSet built from the root config, the number 21 and the request info,
        // separate from the listeners field.
        ListenerSet boundListeners = new ListenerSet(rootConfig, 21, requestInfo);
        ListenerCallback listenerCallback = (ListenerCallback) listenerSet.callback;
        // Worker list order: handlers collected from the handler set, then the LoaderState, then
        // the ContextWorker. The last two are bound to the background executor.
        ListBuilder workerBuilder = zzfxs.t(3);
        Set handlers = listenerSet.collect((HandlerSet) handlerSetProvider.get());
        TemplateResolver2.checkNotNull(handlers);
        workerBuilder.addAll((Set) handlers);
        LoaderState loaderState = (LoaderState) loaderStateProvider.get();
        ExecutorHolder backgroundExecutor = AdExecutors.backgroundExecutor;
        workerBuilder.add(new ExecutorBinding(loaderState, backgroundExecutor));
        ContextWorker worker = (ContextWorker) workerProvider.get();
        workerBuilder.add(new ExecutorBinding(worker, backgroundExecutor));
        zzfxs workers = workerBuilder.build();
        WorkerList workerList = new WorkerList(workers);
        ResultSink resultSink = (ResultSink) resultSinkProvider.get();
        // The state handle is taken from the root's current RootState.
        StateHandle stateHandle = ((RootState) rootComponent.rootStateProvider.get()).handle;
        return new AdRequestBundle(state, context, listenerConfig, timerValue, boundListeners, listenerCallback, workerList, resultSink, stateHandle);
    }
}
