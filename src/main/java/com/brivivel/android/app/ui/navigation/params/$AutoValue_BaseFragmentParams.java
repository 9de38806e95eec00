/*
 * Holds the three values that describe a fragment to open (its class name, its argument Bundle and
 * whether to clear the back stack) as an immutable value with value-based equality. The
 * constructor rejects a null class name but accepts a null Bundle. Because of that, equals and
 * hashCode use the name directly and treat the Bundle as nullable. equals accepts any
 * BaseFragmentParams and reads the other object's fields through its accessors.
 */
package com.brivivel.android.app.ui.navigation.params;

import android.os.Bundle;

abstract class $AutoValue_BaseFragmentParams extends BaseFragmentParams {

    private final String fragmentClassName;
    private final Bundle fragmentArgs;
    private final boolean clearBackStack;

    $AutoValue_BaseFragmentParams(
            String fragmentClassName,
            Bundle fragmentArgs,
            boolean clearBackStack) {
        // Only the class name is required. Failing fast here lets equals and hashCode dereference
        // it without a null check.
        if (fragmentClassName == null) {
            throw new NullPointerException("Null fragmentClassName");
        }
        this.fragmentClassName = fragmentClassName;
        this.fragmentArgs = fragmentArgs;
        this.clearBackStack = clearBackStack;
    }

    @Override
    public String fragmentClassName() {
        return fragmentClassName;
    }

    @Override
    public Bundle fragmentArgs() {
        return fragmentArgs;
    }

    @Override
    public boolean clearBackStack() {
        return clearBackStack;
    }

    @Override
    public String toString() {
        return "BaseFragmentParams{"
                + "fragmentClassName=" + fragmentClassName + ", "
                + "fragmentArgs=" + fragmentArgs + ", "
                + "clearBackStack=" + clearBackStack
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof BaseFragmentParams) {
            BaseFragmentParams that = (BaseFragmentParams) o;
            // The Bundle comparison is null-aware: two null Bundles count as equal, and one null
            // against a non-null Bundle counts as unequal.
            return ((this.fragmentClassName.equals(that.fragmentClassName()))
                    && ((this.fragmentArgs == null) ? (that.fragmentArgs() == null) : this.fragmentArgs.equals(that.fragmentArgs()))
                    && (this.clearBackStack == that.clearBackStack()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts at 1, then for each field multiplies by 1000003 and XORs in that field's hash. A
        // null Bundle contributes 0, and the boolean contributes 1231 or 1237, the same values
        // Boolean.hashCode uses. Objects that are equal under equals therefore hash equally.
        int h = 1;
        h *= 1000003;
        h ^= fragmentClassName.hashCode();
        h *= 1000003;
        h ^= (fragmentArgs == null) ? 0 : fragmentArgs.hashCode();
        h *= 1000003;
        h ^= clearBackStack ? 1231 : 1237;
        return h;
    }

}
