/*
 * Pairs a row's object with its row kind. equals and hashCode compare both parts and accept null
 * in either, so two items match only when object and kind both match.
 */
package com.brivivel.android.app.adapters.sections;

/**
 * A list row: the object shown and its kind. Equal when both are equal.
 */
public class Item<Type extends ItemType> {

    private final Object object;
    private final Type itemType;

    public Item(Object object, Type itemType) {
        this.object = object;
        this.itemType = itemType;
    }

    public Object getObject() {
        return object;
    }

    public Type getItemType() {
        return itemType;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass means an Item subclass never equals a plain Item, even with equal
        // fields.
        if (o == null || getClass() != o.getClass()) return false;
        Item<?> item = (Item<?>) o;
        return (object != null ? object.equals(item.object) : item.object == null)
                && (itemType != null ? itemType.equals(item.itemType) : item.itemType == null);
    }

    @Override
    public int hashCode() {
        int result = object != null ? object.hashCode() : 0;
        // For example, an object hash of 5 and a kind hash of 2 give 31*5+2 = 157; a null part
        // counts as 0.
        result = 31 * result + (itemType != null ? itemType.hashCode() : 0);
        return result;
    }
}
