/*
 * Groups compiled Android resource ids into one non-instantiable class per resource kind. Each int
 * follows the 0xPPTTEEEE layout: package byte 0x7F, a type byte shared by every entry in its
 * class, and a 16-bit entry index. Each constant's name repeats its own value in hex; for example,
 * RES_7F0A0023 holds 2131361827, which is 0x7F0A0023. The int arrays in AttrIds list attribute
 * ids, and their companion constants give each id's position in its array.
 */
package unnamed;

public final class ResourceIds {
   /**
    * The private constructor blocks instantiation, since the class only carries constants; each
    * nested class does the same.
    */
   private ResourceIds() {
   }

   /**
    * Each array must keep its order, because the GROUP_<array>_<id> constants are positions inside
    * it; reordering or inserting ids means renumbering them. The same ids appear one by one in
    * StyleableIds.
    */
   public static final class AttrIds {
      // Attribute groups, each followed by the index of every attribute within it
      public static final int[] GROUP_7F0400C1 = new int[]{2130968769, 2130968770, 2130968771, 2130968772, 2130968773, 2130968774};
      /**
       * Example: GROUP_7F0400C1[GROUP_7F0400C1_7F0400C3] is GROUP_7F0400C1[2], which is
       * 2130968771, or 0x7F0400C3.
       */
      public static final int GROUP_7F0400C1_7F0400C1 = 0;
      public static final int GROUP_7F0400C1_7F0400C2 = 1;
      public static final int GROUP_7F0400C1_7F0400C3 = 2;
      public static final int GROUP_7F0400C1_7F0400C4 = 3;
      public static final int GROUP_7F0400C1_7F0400C5 = 4;
      public static final int GROUP_7F0400C1_7F0400C6 = 5;
      /**
       * Not contiguous: 0x7F0400BF is followed by 0x7F0400C7 and 0x7F0400C8, so positions 1 and 2
       * come from the listing order, not from the hex values.
       */
      public static final int[] GROUP_7F0400BF = new int[]{2130968767, 2130968775, 2130968776};
      public static final int GROUP_7F0400BF_7F0400BF = 0;
      public static final int GROUP_7F0400BF_7F0400C7 = 1;
      public static final int GROUP_7F0400BF_7F0400C8 = 2;

      private AttrIds() {
      }
   }

   public static final class BoolIds {
      /**
       * Type byte 0x0A; the single entry has entry index 0x0023.
       */
      public static final int RES_7F0A0023 = 2131361827;

      private BoolIds() {
      }
   }

   /**
    * Type byte 0x10; entries ascend but with gaps, so 0x0198 and 0x019A, for instance, are absent.
    */
   public static final class ColorIds {
      public static final int RES_7F100196 = 2131755414;
      public static final int RES_7F100197 = 2131755415;
      public static final int RES_7F100199 = 2131755417;
      public static final int RES_7F10019C = 2131755420;
      public static final int RES_7F10019E = 2131755422;
      public static final int RES_7F10021B = 2131755547;
      public static final int RES_7F10021C = 2131755548;

      private ColorIds() {
      }
   }

   /**
    * Type byte 0x05; 2131034112 is 0x7F050000, entry index zero of that type.
    */
   public static final class ColorStateIds {
      public static final int RES_7F050000 = 2131034112;

      private ColorStateIds() {
      }
   }

   /**
    * Type byte 0x0B; the last two entries, 0x00AC and 0x00AD, come after higher indexes, so list
    * order carries no meaning.
    */
   public static final class DimenIds {
      public static final int RES_7F0B0116 = 2131427606;
      public static final int RES_7F0B0117 = 2131427607;
      public static final int RES_7F0B011F = 2131427615;
      public static final int RES_7F0B0120 = 2131427616;
      public static final int RES_7F0B0124 = 2131427620;
      public static final int RES_7F0B0125 = 2131427621;
      public static final int RES_7F0B00AC = 2131427500;
      public static final int RES_7F0B00AD = 2131427501;

      private DimenIds() {
      }
   }

   /**
    * Type byte 0x07, in three runs: 0x0055 to 0x0057, 0x0063 to 0x0067, and 0x00BD to 0x00CB.
    */
   public static final class DimenOffsetIds {
      public static final int RES_7F070055 = 2131165269;
      public static final int RES_7F070056 = 2131165270;
      public static final int RES_7F070057 = 2131165271;
      public static final int RES_7F070063 = 2131165283;
      public static final int RES_7F070064 = 2131165284;
      public static final int RES_7F070065 = 2131165285;
      public static final int RES_7F070066 = 2131165286;
      public static final int RES_7F070067 = 2131165287;
      public static final int RES_7F0700BD = 2131165373;
      public static final int RES_7F0700BE = 2131165374;
      public static final int RES_7F0700BF = 2131165375;
      public static final int RES_7F0700C0 = 2131165376;
      public static final int RES_7F0700C1 = 2131165377;
      public static final int RES_7F0700C2 = 2131165378;
      public static final int RES_7F0700C3 = 2131165379;
      public static final int RES_7F0700C4 = 2131165380;
      public static final int RES_7F0700C5 = 2131165381;
      public static final int RES_7F0700C6 = 2131165382;
      public static final int RES_7F0700C7 = 2131165383;
      public static final int RES_7F0700C8 = 2131165384;
      public static final int RES_7F0700C9 = 2131165385;
      public static final int RES_7F0700CA = 2131165386;
      public static final int RES_7F0700CB = 2131165387;

      private DimenOffsetIds() {
      }
   }

   /**
    * Type byte 0x08, in two runs of twelve: 0x0418 to 0x0423 and 0x0488 to 0x0493.
    */
   public static final class DrawableIds {
      public static final int RES_7F080418 = 2131231768;
      public static final int RES_7F080419 = 2131231769;
      public static final int RES_7F08041A = 2131231770;
      public static final int RES_7F08041B = 2131231771;
      public static final int RES_7F08041C = 2131231772;
      public static final int RES_7F08041D = 2131231773;
      public static final int RES_7F08041E = 2131231774;
      public static final int RES_7F08041F = 2131231775;
      public static final int RES_7F080420 = 2131231776;
      public static final int RES_7F080421 = 2131231777;
      public static final int RES_7F080422 = 2131231778;
      public static final int RES_7F080423 = 2131231779;
      public static final int RES_7F080488 = 2131231880;
      public static final int RES_7F080489 = 2131231881;
      public static final int RES_7F08048A = 2131231882;
      public static final int RES_7F08048B = 2131231883;
      public static final int RES_7F08048C = 2131231884;
      public static final int RES_7F08048D = 2131231885;
      public static final int RES_7F08048E = 2131231886;
      public static final int RES_7F08048F = 2131231887;
      public static final int RES_7F080490 = 2131231888;
      public static final int RES_7F080491 = 2131231889;
      public static final int RES_7F080492 = 2131231890;
      public static final int RES_7F080493 = 2131231891;

      private DrawableIds() {
      }
   }

   /**
    * Type byte 0x09; entries are not sorted, so find an id by its name rather than by its
    * position.
    */
   public static final class IdIds {
      public static final int RES_7F0902E2 = 2131296994;
      public static final int RES_7F09034E = 2131297102;
      public static final int RES_7F0906AE = 2131297966;
      public static final int RES_7F090388 = 2131297160;
      public static final int RES_7F09063A = 2131297850;
      public static final int RES_7F09001D = 2131296285;
      public static final int RES_7F09001F = 2131296287;
      public static final int RES_7F090020 = 2131296288;
      public static final int RES_7F090026 = 2131296294;
      public static final int RES_7F090027 = 2131296295;
      public static final int RES_7F090044 = 2131296324;
      public static final int RES_7F09005C = 2131296348;
      public static final int RES_7F0901C3 = 2131296707;
      public static final int RES_7F0902C1 = 2131296961;
      public static final int RES_7F0902E3 = 2131296995;
      public static final int RES_7F090361 = 2131297121;
      public static final int RES_7F09040C = 2131297292;
      public static final int RES_7F09040E = 2131297294;
      public static final int RES_7F090545 = 2131297605;
      public static final int RES_7F09054C = 2131297612;
      public static final int RES_7F09054D = 2131297613;
      public static final int RES_7F09054E = 2131297614;
      public static final int RES_7F0905C9 = 2131297737;
      public static final int RES_7F0905CC = 2131297740;
      public static final int RES_7F09063C = 2131297852;
      public static final int RES_7F0906AD = 2131297965;

      private IdIds() {
      }
   }

   /**
    * Type byte 0x03; 2130903042 is 0x7F030002.
    */
   public static final class LayoutIds {
      public static final int RES_7F030002 = 2130903042;

      private LayoutIds() {
      }
   }

   /**
    * Type byte 0x06; these entries are not in ascending order either.
    */
   public static final class MiscIds {
      public static final int RES_7F0600CA = 2131099850;
      public static final int RES_7F0600CB = 2131099851;
      public static final int RES_7F0600D8 = 2131099864;
      public static final int RES_7F0600DA = 2131099866;
      public static final int RES_7F060040 = 2131099712;
      public static final int RES_7F060041 = 2131099713;
      public static final int RES_7F060042 = 2131099714;
      public static final int RES_7F060043 = 2131099715;
      public static final int RES_7F060044 = 2131099716;

      private MiscIds() {
      }
   }

   /**
    * Type byte 0x0F; most entries form a run from 0x00D0 to 0x00E7.
    */
   public static final class StringIds {
      public static final int RES_7F0F00D0 = 2131689680;
      public static final int RES_7F0F00D1 = 2131689681;
      public static final int RES_7F0F00D5 = 2131689685;
      public static final int RES_7F0F00D6 = 2131689686;
      public static final int RES_7F0F00D7 = 2131689687;
      public static final int RES_7F0F00D8 = 2131689688;
      public static final int RES_7F0F00D9 = 2131689689;
      public static final int RES_7F0F00DA = 2131689690;
      public static final int RES_7F0F00DB = 2131689691;
      public static final int RES_7F0F00DC = 2131689692;
      public static final int RES_7F0F00DD = 2131689693;
      public static final int RES_7F0F00DE = 2131689694;
      public static final int RES_7F0F00DF = 2131689695;
      public static final int RES_7F0F00E0 = 2131689696;
      public static final int RES_7F0F00E1 = 2131689697;
      public static final int RES_7F0F00E2 = 2131689698;
      public static final int RES_7F0F00E3 = 2131689699;
      public static final int RES_7F0F00E4 = 2131689700;
      public static final int RES_7F0F00E5 = 2131689701;
      public static final int RES_7F0F00E6 = 2131689702;
      public static final int RES_7F0F00E7 = 2131689703;
      public static final int RES_7F0F0048 = 2131689544;
      /**
       * These three are blank finals set in the static block below, so unlike the others they are
       * not compile-time constants. Other classes read them at run time instead of inlining them,
       * and they cannot serve as switch case labels.
       */
      public static final int RES_7F0F00D2;
      public static final int RES_7F0F00D3;
      public static final int RES_7F0F00D4;
      public static final int RES_7F0F05C1 = 2131690945;

      static {
         // Assigned when StringIds is initialized; the values fill entries 0x00D2 to 0x00D4, the
         // gap in the 0x00D0 run.
         RES_7F0F00D2 = 2131689682;
         RES_7F0F00D3 = 2131689683;
         RES_7F0F00D4 = 2131689684;
      }

      private StringIds() {
      }
   }

   /**
    * Type byte 0x04; these are the attribute ids that the AttrIds arrays list, one constant each.
    */
   public static final class StyleableIds {
      public static final int RES_7F0400BF = 2130968767;
      public static final int RES_7F0400C1 = 2130968769;
      public static final int RES_7F0400C2 = 2130968770;
      public static final int RES_7F0400C3 = 2130968771;
      public static final int RES_7F0400C4 = 2130968772;
      public static final int RES_7F0400C5 = 2130968773;
      public static final int RES_7F0400C6 = 2130968774;
      public static final int RES_7F0400C7 = 2130968775;
      public static final int RES_7F0400C8 = 2130968776;

      private StyleableIds() {
      }
   }
}
