package app.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BlockAction implements Function0 {

    public final Function1 block;

    public BlockAction(Function1 block) {
        this.block = block;
    }

    @Override
    public final Object invoke() {
        // Each call passes the same OnConfirmTimeOut instance to block and returns Unit.
        ConfirmDialogEvent.OnConfirmTimeOut event = ConfirmDialogEvent.OnConfirmTimeOut.INSTANCE;
        block.invoke(event);
        return Unit.INSTANCE;
    }
}
