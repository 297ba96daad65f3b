package reward.cashback.cashbackzone.earn;

public final class R {


      public static final class anim {
      }


      public static final class font {
      }


      public static final class xml {
      }


      public static final class id {
      }


      public static final class layout {
      }


      public static final class mipmap {
      }


      public static final class color {
      }


      public static final class dimen {
      }


      public static final class raw {
      }


      public static final class string {
      }


      public static final class style {
      }


      public static final class drawable {
      }


      public static final class attr {
      }


      public static final class styleable{
 public final static int[] chartAttrIds = {
      2130969873, 2130969874, 2130969875, 2130969876};
 public final static int[] platformAttrIds = {
      16843105, 16843106, 16843107, 16843108, 2130969574, 2130969575};

    }

}
