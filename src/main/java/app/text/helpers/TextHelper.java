/*
 * Static helpers that build text by concatenation or StringBuilder chains, write warnings to the
 * Android log, do small int and float arithmetic, and wrap a few framework calls such as reading a
 * binder from a Parcel. The methods share no state and take everything they need as arguments. The
 * builder-returning variants leave the StringBuilder open for more appends, while the others call
 * toString and return the finished text.
 */
package app.text.helpers;

import android.net.Uri;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import c.g.b.b.f.a.ys2;
import c.g.b.b.f.f.l0;

import java.util.List;

import org.xbill.DNS.TextParseException;
import org.xbill.DNS.Tokenizer;
import org.xmlpull.v1.XmlPullParser;

/**
 * A utility class for string formatting, text composition, and logging operations.
 */

public class TextHelper {

    /**
     * Passes the method name and throwable to c.g.b.b.a.v.a_2.o2, then returns a new
     * RemoteException with no message or cause, so tr is not attached to the result.
     */
    public static RemoteException createRemoteException(String methodName, Throwable tr) {

        c.g.b.b.a.v.a_2.o2(methodName, tr);
        return new RemoteException();
    }


    /**
     * Passes the constant's name, index and list to ys2.l1 first. It then returns the element at
     * position, which can differ from index; List.get throws IndexOutOfBoundsException when
     * position is out of range.
     */
    public static Object getCheckedListItem(l0 constant, int index, List list, int position) {


        ys2.l1(constant.name(), index, list);

        return list.get(position);
    }


    public static c.g.b.b.d.a_2 readBinderInterface(Parcel parcel) {

        c.g.b.b.d.a_2 binderInterface = c.g.b.b.d.a_2.a_3.q1(parcel.readStrongBinder());
        // The parcel is recycled after the binder is read, so callers must not touch it once this
        // returns.
        parcel.recycle();

        return binderInterface;
    }

    public static String concatThree(String tOne, String tTwo, String tThree) {

        return tOne + tTwo + tThree;
    }

    public static String concatStrings(String tOne, String tTwo) {

        return tOne + tTwo;

    }

    /**
     * The fragment is appended through its toString, so a null fragment adds the text null.
     */
    public static String concatWithMiddle(String prefix, Fragment fragment, String suffix) {

        return prefix + fragment + suffix;
    }


    public static String concatUri(String prefix, Uri uri) {

        return prefix + uri;
    }

    public static String concatLong(String prefix, long value) {

        return prefix + value;
    }

    public static String concatInt(String prefix, int value) {

        return prefix + value;
    }



    public static String appendViewText(RecyclerView recyclerView, StringBuilder builder) {

        // Each object is rendered through toString, so a missing adapter or layout manager shows
        // up as null, as in " view, adapter:null, layout:null, context:...".
        String text = " " + recyclerView + ", adapter:" + recyclerView.getAdapter() + ", layout:" + recyclerView.getLayoutManager() + ", context:" + recyclerView.getContext();

        // Appends to the caller's builder in place, and the result includes anything the builder
        // already held.
        return builder.append(text).toString();
    }


    public static void appendThreeAndLogWarn(

            StringBuilder builder,

            String tKey,

            String pre,

            String logString,

            String tag) {

        // Any text already in the builder comes before the three parts, so it also appears in the
        // logged warning.
        builder
                .append(tKey)
                .append(pre)
                .append(logString);

        Log.w(tag, builder.toString());
    }

    public static void appendTwoAndLogWarn(

            StringBuilder builder,

            String pre,

            String logString,

            String tag) {

        builder
                .append(pre)
                .append(logString);

        Log.w(tag, builder.toString());
    }


    /**
     * estimate only sets the initial capacity and does not limit length: capacity 4 with "count="
     * and 12 still gives "count=12". A negative estimate throws NegativeArraySizeException.
     */
    public static String buildString(int estimate, String preString, int number) {

        return new StringBuilder(estimate)
                .append(preString)
                .append(number)
                .toString();

    }

    public static StringBuilder newBuilderWith(int estimate, String preString) {

        StringBuilder combinedStringBuilder = new StringBuilder(estimate)
                .append(preString);

        return combinedStringBuilder;

    }

    public static void appendWithLong(StringBuilder hex, String logTxt, long s, String logString) {

        hex.append(logTxt).append(s).append(logString);
    }

    public static String buildStringFromParts(int estimate, String preString, int num1, String onceThen2TimeThenPostText, int sudoInt16) {


        // Joins the four parts in order: preString "id ", num1 3, " of " and sudoInt16 10 give "id
        // 3 of 10".
        return new StringBuilder(estimate)
                .append(preString)
                .append(num1)
                .append(onceThen2TimeThenPostText)
                .append(sudoInt16)
                .toString();

    }

    public static StringBuilder newBuilderWithParts(int estimate, String preString, int num1, String onceThen2TimeThenPostText, int sudoInt16) {

        // Same chain as buildStringFromParts, but the builder is returned before toString so
        // callers can keep appending.
        StringBuilder combinedStringBuilder = new StringBuilder(estimate)
                .append(preString)
                .append(num1)
                .append(onceThen2TimeThenPostText)
                .append(sudoInt16);

        return combinedStringBuilder;

    }

    public static int scaleDivideOffset(int var, int var1, int var2, int var3) {

        // Multiplies first, then divides with truncation toward zero, then adds: (7, 3, 2, 1)
        // gives 21 / 2 = 10, plus 1 is 11. The product can overflow int, and var2 of zero throws
        // ArithmeticException.
        return (var * var1 / var2) + var3;

    }

    public static int sumInts(int var, int var1, int var2, int var3) {
        // Overflow wraps silently, as int addition does.
        return var + var1 + var2 + var3;
    }

    public static float scaleAndOffset(float var, float var1, float var2, float var3) {


        // Shifts by var1, scales by var2 and offsets by var3: (5, 2, 3, 1) gives (5 - 2) * 3 + 1 =
        // 10.
        return ((var - var1) * var2) + var3;

    }

    public static int hashMix(String var, int hash, int var1) {
        // Adds hash to the string's hashCode and multiplies by var1, wrapping on overflow: "a"
        // (hashCode 97) with hash 0 and var1 31 gives 3007. A null var throws
        // NullPointerException.
        return (var.hashCode() + hash) * var1;
    }


    public static StringBuilder newBuilderFromTwo(String onceStarted, String onceThen2TimePostText) {

        StringBuilder combinedStringBuilder = new StringBuilder()
                .append(onceStarted)
                .append(onceThen2TimePostText);


        return combinedStringBuilder;

    }

    public static void appendWithChar(StringBuilder hex, String logTxt, char c, String logString) {

        // The char is appended as a character, not as its numeric code.
        hex.append(logTxt).append(c).append(logString);
    }


    public static StringBuilder newBuilderFrom(String onceStarted) {

        StringBuilder combinedStringBuilder = new StringBuilder()
                .append(onceStarted);


        return combinedStringBuilder;

    }


    public static StringBuilder newBuilderFromIntPart(String onceStarted, int once2TimeIntPart, String onceThen3TimeText) {

        StringBuilder combinedStringBuilder = new StringBuilder()
                .append(onceStarted)
                .append(once2TimeIntPart)
                .append(onceThen3TimeText);


        return combinedStringBuilder;

    }


    public static StringBuilder newBuilderFromThree(String onceStarted, String onceThen2TimePostText, String onceThen3TimeText) {

        StringBuilder combinedStringBuilder = new StringBuilder()
                .append(onceStarted)
                .append(onceThen2TimePostText)
                .append(onceThen3TimeText);


        return combinedStringBuilder;

    }

    public static String appendParserPosition(XmlPullParser preString, StringBuilder tName, String facm) {


        // The description reflects the parser's current position, so calling this after further
        // parsing reports a different location.
        String xmlPosition = preString.getPositionDescription();

        // tName is changed in place, so the caller's builder also gains the position and facm.
        String count = tName.append(xmlPosition)
                .append(facm)
                .toString();

        return count;

    }


    public static void appendFour(StringBuilder tKey, String pre, String post, String bwah, String logString) {


        // Changes tKey in place and returns nothing, so callers read the result from their own
        // builder.
        tKey.append(pre).append(post).append(bwah).append(logString);
    }


    public static String appendTwoToString(StringBuilder tKey, String pre, String post) {


        String count = tKey.append(pre).append(post).toString();

        return count;

    }


    public static String appendThreeToString(StringBuilder tKey, String pre, String post, String bwah) {


        String count = tKey.append(pre).append(post).append(bwah).toString();

        return count;

    }


    public static String appendFourToString(StringBuilder tKey, String pre, String post, String bwah, String logString) {


        String count = tKey.append(pre).append(post).append(bwah).append(logString).toString();

        return count;

    }


    public static String buildStringWithLong(int estimate, String preString, long num1, String onceStarted) {


        return new StringBuilder(estimate)
                .append(preString)
                .append(num1)
                .append(onceStarted)
                .toString();

    }


    public static TextParseException createParseException(String prefix, String suffix, Tokenizer tokenizer) {


        // Tokenizer.exception builds the TextParseException from the joined message but does not
        // throw it; the caller must throw the returned exception.
        return tokenizer.exception(prefix + suffix);

    }


    public static void setTextColorFromResource(FragmentActivity activity, int colorId, TextView textView) {

        // Uses the single-argument Resources.getColor, which applies no theme. An unknown colorId
        // throws Resources.NotFoundException.
        textView.setTextColor(activity.getResources().getColor(colorId));

    }

}
