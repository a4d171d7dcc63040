/*
 * Holds in-memory, process-wide data: two fixed string arrays, built on first request and kept,
 * and a map from an object id to a list of Comment objects. All members are static, so every
 * caller shares the same arrays, map and lists for as long as the process lives. getComment
 * creates a list for an id the first time it is asked for. initComment wipes the whole map.
 */
package com.jalnevo.Sechs.se_model;

import com.jalnevo.Sechs.se_base.Comment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DateModel {
    /**
     * Both arrays stay null until the first call to their getter, then hold the same instance for
     * good.
     */
    private static String[] label, strings;
    /**
     * Keyed by object id. Each value is the list that getComment handed out for that id.
     */
    private static  Map<String, List<Comment>> stringListMap = new HashMap<>();

    /**
     * Lazily creates the 25-entry array and then returns that same array on every call. Valid
     * indices are 0 to 24, and any change a caller makes to an element is seen by all later
     * callers.
     */
    public static String[] Tuodan() {
        if (strings != null) {
            return strings;
        } else {
            strings = new String[]{
                    "Being single for many years, I finally met her. She is very gentle and takes into account my feelings. Now I just want to protect her and guard her.",
                    "Ahhhhh, I dropped the order, he confessed to me last night, super milk, thank you platform!",
                    "The girlfriends around me are all alone, and I am alone. Until I met him on this platform, a serious guy on the outside, but like a child in front of me, I hope I can always guard this little boy.",
                    "We just finished meeting, so excited, he asked me to be his girlfriend, hahahaha, I am no longer a single dog. He took my hand carefully, his hand is so soft, I like it very much . His voice is so crisp~",
                    "I met here, and then met. I was really lucky to meet him. With him, I am no longer a female man. He said I was cute when I acted like a baby. I thought I was a person who could not act like a baby. I didn't meet the right person.",
                    "A lovely little girl told me all day that she is a female man. After meeting, she found that she was very gentle and had a nice voice. I confessed to her that she considered for a long time and finally agreed to me. From now on , I just want her to be my princess.",
                    "Today, I got a big long-legged brother. His hands are super beautiful and his fingers are very long. I blame him for being too handsome. I took the initiative to confess and he promised me. This handsome guy will be my man from now on Thank you for the platform~",
                    "I am a boy who likes sports very much. One day I met a girl who likes sports. We climbed and hiked together. On the way, she told me a lot about her. She is really an interesting girl. , Then how could I miss it? Of course, I included her! I hope I can keep doing outdoor sports with her in the future.",
                    "The chubby little face is so soft when pinched. When pinching her, I pretended to be angry, so I quickly coaxed her. Baby, you are my weakness, I love you very much. Thank you for that moment in the past. Meet you here.",
                    "I finally found my boyfriend with abdominal muscles. I tell you, it turns out that the abdominal muscles are hard. I touched it for the first time. I was so excited. Haha. While he was going to the bathroom, I secretly told everyone here : I'm off the order!!!",
                    "Qing, thank you for agreeing to be my girlfriend. From now on, I have one more important person in my life.",
                    "My brother and I are together, my oversize clothes, he wears them, and they fit well. His clothes, I wear them or oversize, hahaha. We can wear each other's clothes in the future.",
                    "We talked for a long time, and only met today. He knew that I like sunflowers, he sent me a bunch of sunflowers, poked my heart, I have a good impression of him, so he agreed to his confession, I hope we can always Guard each other.",
                    "We say every day that we are so lucky. We used to have a video every day, and now every time we encounter happy and trivial things, we will share it with each other. Thank you for staying with me.",
                    "I actually met a boy near me here, a tall and thin boy. You don't believe me when you say it. We actually met before, but we didn't know each other and didn't say hello. It was really fate Tonight, he invited me to his house for dinner, and he bought a bouquet of roses to confess to me that I... took off the order",
                    "Here, I meet someone who understands me. I am very busy at work and seldom reply to her messages. She doesn't make trouble. When I am finished, chatting with her is my happiest time, the corners of my mouth are always Consciously rise, I think, I met the right girl",
                    "Here I met a boy who hurt me very much. We were in a different place. He was very busy. When I said my aunt was coming and my stomach hurts, he sent me a warm baby and a thermos cup. There are many other things, It gave me the idea of \u200b\u200bbeing with him, so I agreed to his confession.",
                    "Hahah, I met a sand sculpture boyfriend here. We met Zhi Doutu for the first time. After that, I told the joke, he can get the laugh every time. I hope we will keep sand sculpture!",
                    "I am very Buddhist. I met a person here who reminds me of him and laughs. I think, this is love. He is not humorous, but he cares about my feelings and likes him very much. Years, finally waited for him.",
                    "In fact, we have been together for a while. The day before yesterday, when we were dating, we met his parents by chance. He took my hand and said to his parents: Mom and Dad, this is my girlfriend! At that moment, I was so happy. .",
                    "He plays the guitar and I sing. I get along very well and I am very happy. In fact, I have been out of the single for a few days. I will share this news with you. I hope everyone can also leave the single as soon as possible.",
                    "Haha, seeing that everyone is out of order, I will come here too. We went to watch the sunset the first time we met, and went to climb the mountain on the second date. During the mountain climbing, his feet were broken. He carried me on his back and said to me Take care of me, a silly girl. We have made an appointment to go hiking next time. Looking forward to doing many things with him.",
                    "It turns out that many ordinary things in life can also be very interesting. For example, taking the subway, looking at his profile, I am very happy. For example, when walking, the scenery around me is very good, but he is holding my hand , It’s super warm. Thanks for his appearance, and thank you for this platform.",
                    "We talked here for a long time before we met. This kid, as soon as we met, he took my hand and saw that I didn't shake it away, and he was pulling tighter, hahaha~",
                    "People around me have been urging me to find someone earlier, but I am still alone. I didn’t end my single journey until I met her here. We talked about humanities and social sciences, history, and literature. She is just a book on endless topics, which fascinates me. Whats more gratifying is that she agreed to be my girlfriend. In the future, we will have more time to contact and understand.", };

            return strings;
        }
    }

    /**
     * Same lazy pattern as Tuodan, with 20 entries, so valid indices are 0 to 19. The array is
     * shared and not copied.
     */
    public static String[] Label() {
        if (label != null) {
            return label;
        } else {
            // Keep these entries in their current order if any caller stores or maps an index.
            // Reordering would change what a stored index refers to.
            label = new String[]{
                    "easy going",
                    "Live Wave",
                    "Enterprising",
                    "independent",
                    "reason",
                    "Be free and easy",
                    "Emotional Rich",
                    "Gentle",
                    "Straightforward",
                    "Cheerful",
                    "steady",
                    "Sensual",
                    "Thinking carefully",
                    "Avant-garde",
                    "implicit",
                    "Fun and Humor",
                    "Look up the dog",
                    "photography",
                    "to chat with",
                    "Two-dimensional"
            };
            return label;
        }

    }

    /**
     * Always returns a non-null list. Repeated calls with the same id return the same instance, so
     * whatever a caller adds stays there for later callers. Example: getComment("7") on an empty
     * map stores a new empty list under "7" and returns it. A caller adds two items, and the next
     * getComment("7") returns that same list with both. A null id works as well, because HashMap
     * accepts a null key.
     */
    public static List<Comment> getComment(String objid) {
        // Tests the stored value, not whether the key exists, so a null put under an id through
        // getCommentMap() is replaced with a fresh list here.
        if (stringListMap.get(objid) == null) {
            List<Comment> strings = new ArrayList<>();
            // The list is stored before it is returned, which is why what callers add to it lasts.
            stringListMap.put(objid, strings);
            return strings;
        }
        return stringListMap.get(objid);
    }

    /**
     * Returns the live map, not a copy. Puts and removes made through it change what getComment
     * returns.
     */
    public static Map<String, List<Comment>> getCommentMap() {
        return stringListMap;
    }

    /**
     * Drops every id's list at once. A list fetched earlier keeps its contents for whoever holds
     * it, but the next getComment for that id creates a new empty list. Call this before reloading
     * comments, or old lists would stay reachable.
     */
    public static void initComment() {
        stringListMap.clear();
    }

}
