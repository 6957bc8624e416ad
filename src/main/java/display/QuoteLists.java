/*
 * Holds the quote texts as public static arrays, one per category, shared by every reader in the
 * process. They are not final, so any code can replace an array or change an entry, and every
 * later reader sees the change. Each array has three entries, so a list built from one has
 * positions 0 to 2. QuotesTest compares list rows against these same arrays, so editing a quote
 * here does not break those tests.
 */
package display;

/**
 * The quotes of each category, read by InstaAppQuotesMessageListActivity.
 */
public class QuoteLists {
    public static String[] friendshipQuotes = {
            "A friend is the one who stays when the room empties.",
            "Good friends make the long road short.",
            "We laughed until we forgot why we started."};

    public static String[] loveQuotes = {
            "Love is saving the last bite for someone else.",
            "You are my favourite notification.",
            "Home is wherever you are."};

    public static String[] romanticQuotes = {
            "Every sunset is better with you beside me.",
            "I would choose you in every lifetime.",
            "Your hand in mine is my favourite place."};

    /**
     * QuotesTest expects the label "Cute Status" to lead to this array, with "Cute" as the list
     * title.
     */
    public static String[] cuteQuotes = {
            "Powered by coffee and cuddles.",
            "Small, sweet and a little bit sleepy.",
            "Sprinkling smiles wherever I go."};

    public static String[] anniversaryQuotes = {
            "Another year of us, and I still want more.",
            "Happy anniversary to my favourite adventure.",
            "Years together, and it still feels new."};

    public static String[] breakupQuotes = {
            "Some chapters end so better ones can begin.",
            "I let go, and found myself again.",
            "Goodbye was the bravest word I said."};

    public static String[] emotionalQuotes = {
            "Some tears are just words the heart cannot say.",
            "Quiet people carry the loudest feelings.",
            "It is fine not to be fine today."};

    /**
     * QuotesTest expects a tap on entry 2 ("Running late is my cardio.") to copy it followed by
     * three newlines and "#status #funny #message".
     */
    public static String[] funnyQuotes = {
            "I am on a seafood diet: I see food and I eat it.",
            "My bed and I have a deal: I stay, it stays.",
            "Running late is my cardio."};

    public static String[] goodDayQuotes = {
            "Good morning! Today is a fresh page.",
            "Smile first, the day will follow.",
            "Make today so good that yesterday is jealous."};

    public static String[] sorryQuotes = {
            "I am sorry. You matter more than being right.",
            "My mistake, my apology, your smile back?",
            "Forgive me, I miss us."};

    public static String[] inspirationalQuotes = {
            "Start where you are, with what you have.",
            "Small steps every day still move mountains.",
            "Doubt kills more dreams than failure does."};
}
