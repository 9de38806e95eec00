/*
 * Wraps an item with the id of the section it belongs to, so a sectioned list can group items.
 * Equality and hashing extend the parent's with the section id, so two items that differ only in
 * section are not equal.
 */
package com.brivivel.android.app.adapters.sections;

public class SectionedItem<Type extends ItemType> extends Item<Type> {

    /**
     * Id for no section.
     */
    public static final int NO_SECTION = -1;

    /**
     * Fixed at construction; NO_SECTION (-1) marks an item outside any section.
     */
    private final int sectionId;

    public SectionedItem(Object object, Type itemType, int sectionId) {
        super(object, itemType);
        this.sectionId = sectionId;
    }

    /**
     * @return the section id, or {@link #NO_SECTION} if no section
     */
    public int getSectionId() {
        return sectionId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact runtime class must match, so a SectionedItem never equals a plain Item or an
        // instance of a subclass.
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;

        SectionedItem<?> that = (SectionedItem<?>) o;

        return sectionId == that.sectionId;

    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + sectionId;
        return result;
    }
}
