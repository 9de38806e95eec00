/*
 * Stores which kind of events list to show, whether a checkout option is shown and whether the
 * back stack is cleared, as an immutable value. The list type is mandatory and both flags are
 * plain booleans. So equals compares all three fields directly, and hashCode folds them in without
 * any null handling. equals matches any EventsListParams and reads the other side through its
 * accessors.
 */
package com.brivivel.android.app.ui.navigation.params;

import com.brivivel.android.app.mvp.events.EventsListPresenter;

abstract class $AutoValue_EventsListParams extends EventsListParams {

    private final EventsListPresenter.View.Type type;
    private final boolean showCheckout;
    private final boolean clearBackStack;

    $AutoValue_EventsListParams(
            EventsListPresenter.View.Type type,
            boolean showCheckout,
            boolean clearBackStack) {
        // A null type is refused here, which is what lets equals and hashCode call type.equals and
        // type.hashCode unguarded.
        if (type == null) {
            throw new NullPointerException("Null type");
        }
        this.type = type;
        this.showCheckout = showCheckout;
        this.clearBackStack = clearBackStack;
    }

    @Override
    public EventsListPresenter.View.Type type() {
        return type;
    }

    @Override
    public boolean showCheckout() {
        return showCheckout;
    }

    @Override
    public boolean clearBackStack() {
        return clearBackStack;
    }

    @Override
    public String toString() {
        return "EventsListParams{"
                + "type=" + type + ", "
                + "showCheckout=" + showCheckout + ", "
                + "clearBackStack=" + clearBackStack
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof EventsListParams) {
            EventsListParams that = (EventsListParams) o;
            // Equal only when the type and both flags all match. For example, featured with no
            // checkout and attended with checkout differ on two fields.
            return ((this.type.equals(that.type()))
                    && (this.showCheckout == that.showCheckout())
                    && (this.clearBackStack == that.clearBackStack()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each step multiplies the running value by 1000003 and XORs in the next field. Booleans
        // map to 1231 for true and 1237 for false.
        int h = 1;
        h *= 1000003;
        h ^= type.hashCode();
        h *= 1000003;
        h ^= showCheckout ? 1231 : 1237;
        h *= 1000003;
        h ^= clearBackStack ? 1231 : 1237;
        return h;
    }

}
