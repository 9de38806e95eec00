/*
 * Produces avatar images for people: a builder takes names and an image URL from one of several
 * model types, draws an initials placeholder on a color picked from the names, and either returns
 * it or hands the URL to Picasso with the placeholder shown while loading and on error. A forItem
 * call must come before placeholder() or into(), because the color is computed from the key it
 * sets. An optional Cache keeps one bitmap per key object, and placeholder() repaints onto it.
 */
package com.brivivel.android.app.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.attendee.AttendeeStripped;
import com.brivivel.android.app.model.attendee.LeaderboardAttendee;
import com.brivivel.android.app.model.features.items.Speaker;
import com.brivivel.android.app.model.profile.Badge;
import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.transformation.SquareInsetsTransformation;
import com.brivivel.android.app.widget.LettersAvatar;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.IdentityHashMap;
import java.util.Map;

public class AvatarLoader {
    /**
     * Sixteen colors; getAvatarColor indexes this array by the character sum of the color key
     * modulo its length, so a given name always maps to the same color.
     */
    private static final String[] AVATAR_COLORS = {
            "#F98F87",
            "#C47ED0",
            "#A489D4",
            "#7986CB",
            "#6694CC",
            "#6AB5F3",
            "#67C3EB",
            "#53C9D9",
            "#4DB6AC",
            "#81C784",
            "#AED581",
            "#CAD65E",
            "#E6BA39",
            "#F5AA3B",
            "#FF8A65",
            "#90A4AE",
    };

    private static LettersAvatar createAvatarColoredPlaceHolder(Context context,
                                                                String firstName,
                                                                String lastName,
                                                                String colorKey) {

        final int avatarColor = getAvatarColor(colorKey);
        String letters = getNameLetters(firstName, lastName);
        return new LettersAvatar(context, avatarColor, letters);
    }

    /**
     * Null names count as empty. Examples: first "Ada" and last "Lovelace" give "AL"; first "Mary
     * Ann Smith" with no last name gives "MS"; only last "Lovelace" gives "L"; both empty give "".
     * The result is uppercased with the default locale.
     */
    private static String getNameLetters(String firstName, String lastName) {
        if (firstName == null) {
            firstName = "";
        } else {
            firstName = Utils.stringTrim(firstName);
        }

        if (lastName == null) {
            lastName = "";
        } else {
            lastName = Utils.stringTrim(lastName);
        }

        String firstNameLetter;
        String secondNameLetter;
        String letters;
        if (firstName.length() == 0 && lastName.length() == 0) {
            letters = "";
        } else {
            if (firstName.length() == 0) {
                firstNameLetter = getFirstCodePoint(lastName);
                letters = firstNameLetter;
            } else {
                if (lastName.length() == 0) {
                    // Splitting on runs of whitespace lets a full name stored only in firstName
                    // still give two initials, from its first and last words.
                    String[] names = firstName.split("\\s+");
                    if (names.length > 1) {
                        firstNameLetter = getFirstCodePoint(names[0]);
                        secondNameLetter = getFirstCodePoint(names[names.length - 1]);
                        letters = firstNameLetter + secondNameLetter;
                    } else {
                        firstNameLetter = getFirstCodePoint(firstName);
                        letters = firstNameLetter;
                    }
                } else {
                    firstNameLetter = getFirstCodePoint(firstName);
                    secondNameLetter = getFirstCodePoint(lastName);
                    letters = firstNameLetter + secondNameLetter;
                }
            }
        }

        return letters.toUpperCase();
    }

    /**
     * Takes the first code point, not the first char, so a name starting with a supplementary
     * character keeps its whole surrogate pair; s must not be empty.
     */
    private static String getFirstCodePoint(String s) {
        return new String(new int[] {s.codePointAt(0)}, 0, 1);
    }

    /**
     * Example: key "Al" sums to 65 + 108 = 173, and 173 % 16 = 13 selects "#F5AA3B". An empty key
     * sums to 0 and gets the first color; colorKey must not be null.
     */
    private static int getAvatarColor(String colorKey) {
        char[] chars = colorKey.toCharArray();
        int charsSum = 0;
        for (char c : chars) {
            charsSum += c;
        }

        return Color.parseColor(AVATAR_COLORS[charsSum % AVATAR_COLORS.length]);
    }

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context context;
        /**
         * -1 means no explicit size: the placeholder keeps its own size and Picasso loads without
         * resizing.
         */
        private int size = -1;
        private String firstName;
        private String lastName;
        private String colorKey;
        private String url;
        private Cache cache;
        private Object cacheKey;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder resize(int size) {
            this.size = size;
            return this;
        }

        public Builder resizeDimen(int size) {
            this.size = context.getResources().getDimensionPixelSize(size);
            return this;
        }

        /**
         * Each forItem overload overwrites firstName, lastName, colorKey and url, so the last call
         * wins; the Profile and Attendee overloads reuse this one with their badge.
         */
        public Builder forItem(Badge item) {
            firstName = Utils.nullSafe(() -> item.attrs.firstName);
            lastName = Utils.nullSafe(() -> item.attrs.lastName);
            colorKey(firstName, lastName);

            url = Utils.nullSafe(() -> item.attrs.icon);

            return this;
        }

        public Builder forItem(Profile item) {
            return forItem(item.badge);
        }

        public Builder forItem(Attendee item) {
            return forItem(item.badge);
        }

        public Builder forItem(AttendeeStripped item) {
            firstName = item.firstName;
            lastName = item.lastName;
            colorKey(firstName, lastName);

            url = item.getIconUrl();
            return this;
        }

        public Builder forItem(Speaker item) {
            firstName = item.firstName;
            lastName = item.lastName;
            colorKey(firstName, lastName);

            url = Utils.nullSafe(() -> item.photo.getURL());
            return this;
        }

        public Builder forItem(LeaderboardAttendee item) {
            firstName = item.firstName;
            lastName = item.lastName;
            colorKey(firstName, lastName);

            url = item.icon;
            return this;
        }

        /**
         * Nulls become empty before concatenating, e.g. "Ada" and null give "Ada", so the key is
         * non-null after any forItem call.
         */
        private void colorKey(String firstName, String lastName) {
            colorKey = (firstName != null ? firstName : "")
                    + (lastName != null ? lastName : "");
        }

        public Builder placeholderCache(Cache cache, Object key) {
            this.cache = cache;
            this.cacheKey = key;
            return this;
        }

        /**
         * Without a cache the LettersAvatar itself is returned. With one, it is drawn onto the
         * bitmap cached for cacheKey; that bitmap keeps the size it was first created with,
         * whatever size later calls ask for.
         */
        public Drawable placeholder() {
            LettersAvatar placeholder = createAvatarColoredPlaceHolder(context,
                    firstName, lastName,
                    colorKey);
            placeholder.setShape(1);
            if (size != -1) {
                placeholder.setSize(size);
            }

            if (cache != null) {
                // Needs a size set by resize or resizeDimen, since on first use the bitmap is
                // created as size by size and -1 is not a valid dimension.
                BitmapDrawable cachedDrawable = cache.getOrCreateDrawable(context, cacheKey, size);
                Bitmap bitmap = cachedDrawable.getBitmap();
                Canvas canvas = new Canvas();
                canvas.setBitmap(bitmap);
                placeholder.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                placeholder.draw(canvas);
                return cachedDrawable;
            }

            return placeholder;
        }

        public void into(ImageView imageView) {
            final Drawable placeholder = placeholder();

            if (url == null || url.trim().length() == 0) {
                // Cancelling any pending Picasso load for this view keeps a late result for an
                // earlier URL from replacing the placeholder.
                Picasso.with(context).cancelRequest(imageView);
                imageView.setImageDrawable(placeholder);
            } else {
                RequestCreator request = Picasso.with(context).load(url);
                if (size != -1) {
                    // Resizing to a square and center-cropping fills the size-by-size box,
                    // trimming the longer side of non-square images.
                    request = request.resize(size, size).centerCrop();
                }
                request.transform(SquareInsetsTransformation.instance)
                        .placeholder(placeholder)
                        .error(placeholder)
                        .into(imageView);
            }
        }
    }

    /**
     * Keys are compared by identity, so equal but distinct key objects get separate bitmaps;
     * entries are never removed while the Cache lives.
     */
    public static class Cache {
        private Map<Object, BitmapDrawable> avatarMap;

        public Cache() {
            this.avatarMap = new IdentityHashMap<>();
        }

        BitmapDrawable getOrCreateDrawable(Context context, Object key, int size) {
            BitmapDrawable cachedDrawable = avatarMap.get(key);
            if (cachedDrawable == null) {
                Bitmap cachedBitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
                cachedDrawable = new BitmapDrawable(context.getResources(), cachedBitmap);
                avatarMap.put(key, cachedDrawable);
            }

            return cachedDrawable;
        }
    }
}
