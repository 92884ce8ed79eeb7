// Stand-in for EmojiCompat FontRequestEmojiCompatConfig (renamed r_2).
package androidx.emoji2.text

class r_2(val a: q_2)
