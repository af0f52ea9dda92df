/*
 * Helpers that keep values across compositions in the composer's slots. produceStateWith reads
 * three slots in a fixed order: a producer block, a state holder and an effect. It rebuilds the
 * producer and the effect when their inputs change, hands the effect to CardComponent.collectFlow
 * and returns the held state. rememberState and rememberMutable follow the same slot pattern. The
 * remaining methods fill a scoped event stack on first use or wrap callbacks in holder objects.
 */
package app.compose.runtime;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public final class ComposeStateFactory {
    /**
     * Seeds the state with the field's value at the time of this call and passes zero flags and
     * mask, so the empty context is used as given.
     */
    public static final MutableState rememberState(final flow.FormField formField, Composer composer) {
        CoroutineContext coroutineContext = EmptyCoroutineContext.INSTANCE;
        return produceStateWith(formField, formField.getValue(), coroutineContext, composer,
                0,
                0);
    }

    /**
     * Slots are read one after another with nextSlot, so each composition must read them in this
     * same order; adding or reordering a read shifts every later slot.
     */
    public static final MutableState produceStateWith(@NotNull flow.ValueSource valueSource, final Object initialValue, CoroutineContext coroutineContext, Composer composer, int changedFlags, int defaultMask) {
        // Bit 2 of the default mask means no context was passed.
        if ((defaultMask & 2) != 0) {
            coroutineContext = EmptyCoroutineContext.INSTANCE;
        }
        CoroutineContext coroutineContext2 = coroutineContext;
        // Using | rather than || makes both changed calls run every time, whatever the first one
        // returns.
        boolean changed = composer.changed(coroutineContext2) | composer.changed(valueSource);
        Object producerSlot = composer.nextSlot();
        Composer.ComposerEmpty.ComposerEmptyMarker marker = Composer.ComposerEmpty.EMPTY;
        // The producer is rebuilt when the context or source changed, or on first composition,
        // when the slot still holds the EMPTY marker.
        if (changed || producerSlot == marker) {
            producerSlot = new ProduceStateBlock(coroutineContext2, valueSource, null);
            composer.updateSlot(producerSlot);
        }
        Function2 function2 = (Function2) producerSlot;
        Object nextSlot = composer.nextSlot();
        // The holder is made only once, so on later compositions initialValue is ignored and the
        // stored state is returned.
        if (nextSlot == marker) {
            nextSlot = newStateHolder(initialValue, NeverEqualPolicy.INSTANCE);
            composer.updateSlot(nextSlot);
        }
        MutableState mutableState = (MutableState) nextSlot;
        boolean changed2 = composer.changed(function2);
        Object effectSlot = composer.nextSlot();
        // The effect is rebuilt when the producer differs from the one last seen, or on first
        // composition.
        if (changed2 || effectSlot == marker) {
            effectSlot = new ProduceStateEffect(function2, mutableState, null);
            composer.updateSlot(effectSlot);
        }

        CardComponent.collectFlow(valueSource, coroutineContext2, (Function2) effectSlot, composer);

        return mutableState;
    }

    public static final collection.MutableVector<PlayLimitRequest> rememberEventStack() {
        ScopedLocal<collection.MutableVector<PlayLimitRequest>> local = ScopedLocals.eventStack;
        collection.MutableVector<PlayLimitRequest> local1 = local.get();
        // The first call creates and stores an empty vector, so later calls on the same local
        // return that same instance.
        if (local1 == null) {
            local1 = new collection.MutableVector<>(new PlayLimitRequest[0]);
            local.set(local1);
        }
        return local1;
    }

    public static final FilledButtonContent scopeWithContext(final WithdrawalFeeContinuation scopeContext, final Function0 callback) {
        ScopedLocal<scope.ScopeSlot> local = ScopedLocals.scopeHolder;
        return new FilledButtonContent(scopeContext, callback);
    }

    /**
     * Same as scopeWithContext, but with a null context.
     */
    public static final FilledButtonContent scopeWith(final Function0 callback) {
        ScopedLocal<scope.ScopeSlot> local = ScopedLocals.scopeHolder;
        return new FilledButtonContent(null, callback);
    }

    public static final flow.DaoFlow toFlow(Function0 callback) {
        // The callback is wrapped in a FlowBlock, which the returned DaoFlow carries.
        FlowBlock flowBlock = new FlowBlock(callback, null);
        return new flow.DaoFlow(flowBlock);
    }

    public static final DynamicRegistrationViewModel newStateHolder(final Object value, final WithdrawalFeeContinuation withdrawalFeeContinuation) {
        int i = LotteryRepository.KEY;
        return new DynamicRegistrationViewModel(value, withdrawalFeeContinuation);
    }

    /**
     * Unlike produceStateWith, this writes value into the remembered state on any composition where
     * it differs from the held value, so it always holds the latest argument.
     */
    public static final MutableState rememberMutable(final Object value, Composer composer) {
        // On first composition the slot holds EMPTY and a holder is created with the given value.
        Object slot = composer.nextSlot();
        if (slot == Composer.ComposerEmpty.EMPTY) {
            slot = newStateHolder(value, NeverEqualPolicy.INSTANCE);
            composer.updateSlot(slot);
        }
        MutableState mutableState = (MutableState) slot;
        // Objects.equals treats two nulls as equal, so a null value on a holder that already holds
        // null causes no write.
        if (!java.util.Objects.equals(mutableState.getValue(), value)) {
            mutableState.setValue(value);
        }
        return mutableState;
    }
}
