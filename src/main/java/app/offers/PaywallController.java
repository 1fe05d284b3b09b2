package app.offers;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import androidx.lifecycle.ViewModel;

import app.billing2.ServiceHelper;
import app.billing3.ProductDetails;
import app.logging.model.PurchasePackage;
import app.logging.model.WorkflowException;
import app.logging.model.WorkflowRequest;
import app.paywall.PurchaseRequest;
import app.ui4.ComposeLocalContext;
import core.BillingConnection;
import core.BillingOutcome;
import core.SubscriptionPurchase;
import core.SubscriptionQuery;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import paywalloptions.PaywallOptions;
import paywalls.PaywallData;

/**
 * The paywall's view model: the state of its page (loading, loaded with the store's products, unavailable), the
 * offers a package's buyer gets, the purchase of a package and the restore of earlier purchases, all through the
 * billing client. Its suspend calls keep their locals in the frames beside it (LoadPageContinuation,
 * FetchOffersContinuation, PurchaseContinuation, RestoreContinuation, RestoreAllContinuation), which the billing
 * client's answers resume. PaywallViewModelFactory makes it with the values fixed at construction.
 */
public final class PaywallController extends ViewModel {
    private static final int OK = 0;
    private static final int BILLING_UNAVAILABLE = 3;

    public final ServiceHelper repo;
    public final PaywallOptions settings;
    public final ComposeLocalContext lifecycle;
    public final boolean isDebug;
    public final Function1 callback;
    public final boolean isPro;
    /** The billing client purchases and restores go to. */
    public BillingConnection billing = new BillingConnection();
    public final MutableStateFlow<PreloadState> state = StateFlowKt.MutableStateFlow(new LoadingState(false));
    /** True while a purchase or restore runs. */
    public final MutableStateFlow<Boolean> actionInProgress = StateFlowKt.MutableStateFlow(false);

    public PaywallController(ServiceHelper repo, PaywallOptions settings, ComposeLocalContext lifecycle, boolean isDebug,
            Function1 callback, boolean isPro) {
        this.repo = repo;
        this.settings = settings;
        this.lifecycle = lifecycle;
        this.isDebug = isDebug;
        this.callback = callback;
        this.isPro = isPro;
    }

    /** A billing answer comes on the billing thread: the frame goes on on its own dispatcher. */
    private static void resume(ContinuationImpl frame, Object value) {
        frame.intercepted().resumeWith(value);
    }

    /**
     * Loads the page: the store's subscription products. With some the state becomes a StepResult holding them, else
     * UnavailableState; either keeps the preload flag of the state before. Gives the new state.
     */
    public static Object loadPage(PaywallController owner, Continuation cont) {
        LoadPageContinuation frame;
        if (cont instanceof LoadPageContinuation && (((LoadPageContinuation) cont).state & Integer.MIN_VALUE) != 0) {
            frame = (LoadPageContinuation) cont;
            frame.state -= Integer.MIN_VALUE;
        } else {
            frame = new LoadPageContinuation(owner, (ContinuationImpl) cont);
        }
        switch (frame.state) {
            case 0:
                frame.owner = owner;
                frame.state = 1;
                final LoadPageContinuation waiting = frame;
                final BillingConnection billing = owner.billing;
                billing.executor().execute(() -> new SubscriptionQuery(billing,
                        (outcome, details) -> resume(waiting, new Pair(outcome, details)), "subs").call());
                return IntrinsicsKt.getCOROUTINE_SUSPENDED();
            case 1:
                ResultKt.throwOnFailure(frame.result);
                Pair answer = (Pair) frame.result;
                List details = (List) answer.getSecond();
                PaywallController controller = frame.owner;
                boolean preload = controller.state.getValue().isPreloadRequested();
                if (((BillingOutcome) answer.getFirst()).getResponseCode() == OK && !details.isEmpty()) {
                    controller.state.setValue(new StepResult(details, preload));
                } else {
                    controller.state.setValue(new UnavailableState(preload));
                }
                return controller.state.getValue();
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }

    /**
     * The pricing phases a buyer of pkg gets: offers (by default the phases of product, by default the package's).
     * A trial or intro phase is only for one who is eligible (by default: the store answers and holds no purchase
     * of the product); else only the last phase, the full price, is left.
     */
    public final Object fetchOffers(PurchasePackage pkg, ProductDetails product, List offers, Boolean eligibility, Continuation cont) {
        FetchOffersContinuation frame;
        if (cont instanceof FetchOffersContinuation && (((FetchOffersContinuation) cont).state & Integer.MIN_VALUE) != 0) {
            frame = (FetchOffersContinuation) cont;
            frame.state -= Integer.MIN_VALUE;
        } else {
            frame = new FetchOffersContinuation(this, (ContinuationImpl) cont);
        }
        switch (frame.state) {
            case 0:
                frame.owner = this;
                frame.pkg = pkg;
                frame.product = product != null ? product : pkg.details;
                frame.offers = offers != null ? offers : frame.product.getPricingPhases();
                frame.eligibility = eligibility;
                if (eligibility == null) {
                    frame.state = 1;
                    final FetchOffersContinuation waiting = frame;
                    billing.queryPurchases("subs", (outcome, purchases) -> resume(waiting, new Pair(outcome, purchases)));
                    return IntrinsicsKt.getCOROUTINE_SUSPENDED();
                }
                break;
            case 1:
                ResultKt.throwOnFailure(frame.result);
                Pair answer = (Pair) frame.result;
                boolean eligible = ((BillingOutcome) answer.getFirst()).getResponseCode() == OK
                        && !productIds((List) answer.getSecond()).contains(frame.pkg.product.getId());
                frame.eligibility = eligible;
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        List phases = (List) frame.offers;
        if ((Boolean) frame.eligibility || phases.size() <= 1) {
            return phases;
        }
        return new ArrayList(phases.subList(phases.size() - 1, phases.size()));
    }

    /**
     * Buys the request's package through the billing client's purchase screen; gives the store's answer (OK only when
     * it sold the package). actionInProgress is set meanwhile.
     */
    public final Object executePurchase(PurchaseRequest request, Continuation cont) {
        PurchaseContinuation frame;
        if (cont instanceof PurchaseContinuation && (((PurchaseContinuation) cont).state & Integer.MIN_VALUE) != 0) {
            frame = (PurchaseContinuation) cont;
            frame.state -= Integer.MIN_VALUE;
        } else {
            frame = new PurchaseContinuation(this, (ContinuationImpl) cont);
        }
        switch (frame.state) {
            case 0:
                frame.request = request;
                frame.state = 1;
                actionInProgress.setValue(true);
                final PurchaseContinuation waiting = frame;
                billing.launchBillingFlow(request.activity, request.pkg.product.getId(), (outcome, purchases) -> resume(waiting, outcome));
                return IntrinsicsKt.getCOROUTINE_SUSPENDED();
            case 1:
                actionInProgress.setValue(false);
                ResultKt.throwOnFailure(frame.result);
                return frame.result;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }

    /**
     * The packages of the offering info whose products the store holds a purchase of (offer is the paywall that shows
     * it). A store that is not there (BILLING_UNAVAILABLE) holds none; any other error throws WorkflowException.
     */
    public final Object restoreOffer(WorkflowRequest info, PaywallData offer, Continuation cont) throws WorkflowException {
        RestoreContinuation frame;
        if (cont instanceof RestoreContinuation && (((RestoreContinuation) cont).state & Integer.MIN_VALUE) != 0) {
            frame = (RestoreContinuation) cont;
            frame.state -= Integer.MIN_VALUE;
        } else {
            frame = new RestoreContinuation(this, (ContinuationImpl) cont);
        }
        switch (frame.state) {
            case 0:
                frame.owner = this;
                frame.info = info;
                frame.offer = offer;
                frame.state = 1;
                final RestoreContinuation waiting = frame;
                billing.queryPurchases("subs", (outcome, purchases) -> resume(waiting, new Pair(outcome, purchases)));
                return IntrinsicsKt.getCOROUTINE_SUSPENDED();
            case 1:
                ResultKt.throwOnFailure(frame.result);
                Pair answer = (Pair) frame.result;
                BillingOutcome outcome = (BillingOutcome) answer.getFirst();
                List<PurchasePackage> restored = new ArrayList<>();
                if (outcome.getResponseCode() == OK) {
                    Set<String> bought = productIds((List) answer.getSecond());
                    for (PurchasePackage pkg : frame.info.getAvailablePackages()) {
                        if (bought.contains(pkg.product.getId())) {
                            restored.add(pkg);
                        }
                    }
                } else if (outcome.getResponseCode() != BILLING_UNAVAILABLE) {
                    throw new WorkflowException("Restore failed: " + outcome.getDebugMessage());
                }
                return restored;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }

    /** The paywall's restore: restoreOffer for the offering info, with actionInProgress set meanwhile. */
    public static Object restoreAll(PaywallController owner, WorkflowRequest info, Continuation cont) throws WorkflowException {
        RestoreAllContinuation frame;
        if (cont instanceof RestoreAllContinuation && (((RestoreAllContinuation) cont).state & Integer.MIN_VALUE) != 0) {
            frame = (RestoreAllContinuation) cont;
            frame.state -= Integer.MIN_VALUE;
        } else {
            frame = new RestoreAllContinuation(owner, (ContinuationImpl) cont);
        }
        Object restored;
        switch (frame.state) {
            case 0:
                frame.owner = owner;
                frame.info = info;
                frame.state = 1;
                owner.actionInProgress.setValue(true);
                try {
                    restored = owner.restoreOffer(info, frame.offer, frame);
                } catch (RuntimeException e) {
                    owner.actionInProgress.setValue(false);
                    throw e;
                }
                if (restored == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return restored;
                }
                break;
            case 1:
                restored = frame.result;
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        frame.owner.actionInProgress.setValue(false);
        ResultKt.throwOnFailure(restored);
        return restored;
    }

    /** The product ids of the store's purchases. */
    private static Set<String> productIds(List purchases) {
        Set<String> ids = new HashSet<>();
        if (purchases != null) {
            for (Object purchase : purchases) {
                if (purchase instanceof SubscriptionPurchase) {
                    ids.add(((SubscriptionPurchase) purchase).getProductId());
                }
            }
        }
        return ids;
    }
}
