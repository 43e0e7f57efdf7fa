package app.ui;

import app.functions.Producer;
import app.intrinsics.LambdaBase;

public final class FalseSupplier extends LambdaBase implements Producer {

    public static final FalseSupplier NONE = new FalseSupplier(0);
    public static final FalseSupplier DEFAULT = new FalseSupplier(1);

    public final int mode;

    public FalseSupplier(final int mode) {
        super(0);
        this.mode = mode;
    }

    /**
     * Both modes yield FALSE; the mode only tells the NONE and DEFAULT instances apart.
     */
    @Override public final Object invoke() {
        switch (mode) {
            case 0: return Boolean.FALSE;
            default: return Boolean.FALSE;
        }
    }
}
