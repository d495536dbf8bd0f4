/*
 * Represents one edge, center or baseline point of a layout widget, linked to at most one target
 * anchor with a margin and an optional gone margin. connect stores the target and also adds this
 * anchor to the target's mDependents set. That back-reference set lets Grouping walk from an
 * anchor to the widgets that depend on it. reset undoes both sides of the link. A solved position
 * can be cached through setFinalValue and is cleared again by resetFinalResolution or reset.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

public class ConstraintAnchor {
    /**
     * Meaningful only while hasFinalValue is true; getFinalValue returns 0 otherwise, so a solved
     * value of 0 and no value look alike from outside.
     */
    public int finalValue;
    public boolean hasFinalValue;
    /**
     * Anchors whose mTarget is this one; created by connect on the target and set back to null
     * when reset removes the last entry, so null and empty both mean no dependents.
     */
    public HashSet<ConstraintAnchor> mDependents = null;
    /**
     * Integer.MIN_VALUE means unset; getMargin then keeps using mMargin even when the target's
     * widget is at visibility 8.
     */
    public int mGoneMargin = Integer.MIN_VALUE;
    public int mMargin = 0;
    public final ConstraintWidget mOwner;
    public SolverVariable mSolverVariable;
    public ConstraintAnchor mTarget;
    public final Type mType;

    public ConstraintAnchor(ConstraintWidget mOwner, Type mType) {
        this.mOwner = mOwner;
        this.mType = mType;
    }

    public enum Type {
        NONE,
        LEFT,
        TOP,
        RIGHT,
        BOTTOM,
        BASELINE,
        CENTER,
        CENTER_X,
        CENTER_Y
    }

    /**
     * Hands each dependent's owning widget to Grouping.findDependents with the same i, list and
     * group; does nothing when there are no dependents.
     */
    public void findDependents(int i, ArrayList<WidgetGroup> arrayList, WidgetGroup widgetGroup) {
        HashSet<ConstraintAnchor> hashSet = this.mDependents;
        if (hashSet != null) {
            Iterator<ConstraintAnchor> it = hashSet.iterator();
            while (it.hasNext()) {
                Grouping.findDependents(it.next().mOwner, i, arrayList, widgetGroup);
            }
        }
    }

    public HashSet<ConstraintAnchor> getDependents() {
        return this.mDependents;
    }

    public int getFinalValue() {
        if (!this.hasFinalValue) {
            return 0;
        }
        return this.finalValue;
    }

    /**
     * Example with mMargin 16 and mGoneMargin 4: owner at visibility 8 gives 0; target's owner at
     * visibility 8 gives 4; target visible gives 16; with mGoneMargin unset the result is 16
     * whatever the target's visibility.
     */
    public int getMargin() {
        ConstraintAnchor constraintAnchor;
        if (this.mOwner.getVisibility() == 8) {
            return 0;
        }
        if (!(this.mGoneMargin == Integer.MIN_VALUE || (constraintAnchor = this.mTarget) == null)) {
            if (constraintAnchor.mOwner.getVisibility() == 8) {
                return this.mGoneMargin;
            }
        }
        return this.mMargin;
    }

    /**
     * The four edges map to the opposite edge on the same widget (LEFT to mRight, TOP to mBottom,
     * and back); center, baseline and NONE anchors have no opposite and get null.
     */
    public final ConstraintAnchor getOpposite() {
        switch (this.mType) {
            case CENTER:
            case BASELINE:
            case CENTER_X:
            case CENTER_Y:
            case NONE:
                return null;
            case LEFT:
                return this.mOwner.mRight;
            case RIGHT:
                return this.mOwner.mLeft;
            case TOP:
                return this.mOwner.mBottom;
            case BOTTOM:
                return this.mOwner.mTop;
            // Every current Type constant is handled above, so this is reached only if a new
            // constant is added without a case.
            default:
                throw new AssertionError(this.mType.name());
        }
    }

    public ConstraintWidget getOwner() {
        return this.mOwner;
    }

    public SolverVariable getSolverVariable() {
        return this.mSolverVariable;
    }

    public ConstraintAnchor getTarget() {
        return this.mTarget;
    }

    public Type getType() {
        return this.mType;
    }

    /**
     * Looks one step further than hasDependents: true only when some dependent's opposite anchor
     * on its own widget also has a target.
     */
    public boolean isAnyDependentConnected() {
        HashSet<ConstraintAnchor> hashSet = this.mDependents;
        if (hashSet == null) {
            return false;
        }
        Iterator<ConstraintAnchor> it = hashSet.iterator();
        while (it.hasNext()) {
            if (it.next().getOpposite().isConnected()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Validated connection with the gone margin left unset.
     */
    public boolean connect(ConstraintAnchor constraintAnchor, int i) {
        return connect(constraintAnchor, i, Integer.MIN_VALUE, false);
    }

    public boolean connect(ConstraintAnchor constraintAnchor, int i, int i2, boolean z) {
        // A null target means disconnect; reset clears target, margins, final value and this
        // anchor's own dependents set, and the call still reports success.
        if (constraintAnchor == null) {
            reset();
            return true;
        } else if (z || isValidConnection(constraintAnchor)) {
            // The validity check is skipped when the last argument is true.
            this.mTarget = constraintAnchor;
            // The target's set is created on first use, so this anchor is always recorded as a
            // dependent of its new target.
            if (constraintAnchor.mDependents == null) {
                constraintAnchor.mDependents = new HashSet<>();
            }
            HashSet<ConstraintAnchor> hashSet = this.mTarget.mDependents;
            if (hashSet != null) {
                hashSet.add(this);
            }
            // Both margins are overwritten on every successful connect, including
            // Integer.MIN_VALUE for the gone margin when the short overload is used.
            this.mMargin = i;
            this.mGoneMargin = i2;
            return true;
        } else {
            return false;
        }
    }

    public boolean hasDependents() {
        HashSet<ConstraintAnchor> hashSet = this.mDependents;
        boolean z = false;
        if (hashSet == null) {
            return false;
        }
        if (hashSet.size() > 0) {
            z = true;
        }
        return z;
    }

    public boolean hasFinalValue() {
        return this.hasFinalValue;
    }

    public boolean isConnected() {
        return this.mTarget != null;
    }

    /**
     * Decides which anchor types may link to each other; a null argument is never valid.
     */
    public boolean isValidConnection(ConstraintAnchor constraintAnchor) {
        boolean z = false;
        if (constraintAnchor == null) {
            return false;
        }
        Type type = constraintAnchor.getType();
        Type anchorType = this.mType;
        if (type == anchorType) {
            // Anchors of the same type may link, except that baseline-to-baseline also needs both
            // owning widgets to report a baseline.
            return anchorType != Type.BASELINE || (constraintAnchor.getOwner().hasBaseline() && getOwner().hasBaseline());
        }
        boolean z2 = false;
        switch (anchorType) {
            // CENTER accepts any other type but BASELINE, CENTER_X and CENTER_Y.
            case CENTER:
                if (!(type == Type.BASELINE || type == Type.CENTER_X || type == Type.CENTER_Y)) {
                    z = true;
                }
                return z;
            // Horizontal edges pair with LEFT or RIGHT; when the target's owner is a Guideline,
            // CENTER_X is also accepted. Example: LEFT to a Guideline's CENTER_X is true, LEFT to
            // CENTER_X on any other widget is false.
            case LEFT:
            case RIGHT:
                if (type == Type.LEFT || type == Type.RIGHT) {
                    z2 = true;
                }
                if (constraintAnchor.getOwner() instanceof Guideline) {
                    if (z2 || type == Type.CENTER_X) {
                        return true;
                    }
                    return false;
                }
                return z2;
            // The vertical counterpart of the case above: TOP or BOTTOM, plus CENTER_Y on a
            // Guideline.
            case TOP:
            case BOTTOM:
                if (type == Type.TOP || type == Type.BOTTOM) {
                    z2 = true;
                }
                if (constraintAnchor.getOwner() instanceof Guideline) {
                    if (z2 || type == Type.CENTER_Y) {
                        return true;
                    }
                    return false;
                }
                return z2;
            // BASELINE rejects only LEFT and RIGHT; a BASELINE target was already handled by the
            // same-type check.
            case BASELINE:
                if (!(type == Type.LEFT || type == Type.RIGHT)) {
                    z = true;
                }
                return z;
            // CENTER_X, CENTER_Y and NONE can never link to an anchor of a different type.
            case CENTER_X:
                return false;
            case CENTER_Y:
                return false;
            case NONE:
                return false;
            default:
                throw new AssertionError(this.mType.name());
        }
    }

    /**
     * Removes this anchor from its target's dependents and drops that set once it is empty, so
     * hasDependents and findDependents on the target see null.
     */
    public void reset() {
        HashSet<ConstraintAnchor> hashSet;
        ConstraintAnchor constraintAnchor = this.mTarget;
        if (!(constraintAnchor == null || (hashSet = constraintAnchor.mDependents) == null)) {
            hashSet.remove(this);
            if (this.mTarget.mDependents.size() == 0) {
                this.mTarget.mDependents = null;
            }
        }
        // Only this anchor's back-reference set is dropped; the dependents themselves keep their
        // mTarget pointing here.
        this.mDependents = null;
        this.mTarget = null;
        this.mMargin = 0;
        this.mGoneMargin = Integer.MIN_VALUE;
        this.hasFinalValue = false;
        this.finalValue = 0;
    }

    /**
     * Clears just the cached solution, leaving the connection and both margins in place.
     */
    public void resetFinalResolution() {
        this.hasFinalValue = false;
        this.finalValue = 0;
    }

    /**
     * Ignored while unconnected; connect also overwrites the gone margin, so set it after
     * connecting.
     */
    public void setGoneMargin(int i) {
        if (isConnected()) {
            this.mGoneMargin = i;
        }
    }

    /**
     * A resolved value stays until resetFinalResolution or reset is called.
     */
    public void setFinalValue(int i) {
        this.finalValue = i;
        this.hasFinalValue = true;
    }

    @Override
    public String toString() {
        return this.mOwner.getDebugName() + ":" + this.mType.toString();
    }

    /**
     * Creates an UNRESTRICTED variable on first use and otherwise resets the existing one in
     * place, so code already holding that SolverVariable keeps the same object.
     */
    public void resetSolverVariable(Cache cache) {
        SolverVariable solverVariable = this.mSolverVariable;
        if (solverVariable == null) {
            this.mSolverVariable = new SolverVariable(SolverVariable.Type.UNRESTRICTED, null);
        } else {
            solverVariable.reset();
        }
    }
}
