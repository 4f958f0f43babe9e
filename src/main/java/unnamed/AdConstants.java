/*
 * Holds shared int codes and strings, all implicitly public static final because they are
 * interface fields. The int values are compile-time constants, so callers get them copied in at
 * compile time and a change here reaches only classes that are recompiled. Each String and String
 * array is computed once by a StringCipher call when the interface is initialized, which happens
 * on the first use of one of those non-constant fields, not on use of an int.
 */
package unnamed;

import com.fenlera.constants.ConfigConstants;

public interface AdConstants {
  /**
   * State codes form the contiguous range 0 to 3.
   */
  int stateIdle = 0;
  int stateLoading = 1;
  int stateReady = 2;
  int stateError = 3;
  /**
   * Mode codes are contiguous from 0 to 4, so modeDelta is the largest.
   */
  int modeDefault = 0;
  int modeAlpha = 1;
  int modeBeta = 2;
  int modeGamma = 3;
  int modeDelta = 4;
  /**
   * Level codes are contiguous from 0 to 3, and levelMax is levelHigh plus one.
   */
  int levelLow = 0;
  int levelMedium = 1;
  int levelHigh = 2;
  int levelMax = 3;
  /**
   * Size codes start at 1, not 0, and end at 4, so a size value of zero matches none of them.
   */
  int sizeSmall = 1;
  int sizeMedium = 2;
  int sizeLarge = 3;
  int sizeXLarge = 4;
  /**
   * The trailing l makes this a long literal; 5,000,000 milliseconds is 5,000 seconds, a little
   * over 83 minutes.
   */
  long timeoutMillis = 5000000l;
  /**
   * codeOk and codeRetry reuse the values 0 and 1 of stateIdle and stateLoading, so a raw int
   * alone does not show which group it belongs to.
   */
  int codeOk = 0;
  int codeRetry = 1;
  /**
   * Plain int 2288; like the other ints it is copied into callers at compile time.
   */
  int versionCode = 2288;
  /**
   * The index constants are consecutive, 7 through 11.
   */
  int indexSeven = 7;
  int indexEight = 8;
  int indexNine = 9;
  int indexTen = 10;
  int indexEleven = 11;

  /**
   * Each text field below comes from one StringCipher overload, chosen per field, with int
   * arguments and a byte array; most arrays here are empty, so the result rests on the ints and
   * the overload. An exception from any of these calls would surface as an initialization error of
   * the interface, and every later use of its string fields would then fail as well.
   */
  String textAmber = StringCipher.decryptBytes3(-1161883660, -1762718987, new byte[]{

  });

  String textAspen = StringCipher.decryptBytes3(-580518853, -2136636090, new byte[]{

  });

  /**
   * textBirch repeats textAspen's call exactly, and textLarch repeats textAmber's, so each pair is
   * built from identical arguments.
   */
  String textBirch = StringCipher.decryptBytes3(-580518853, -2136636090, new byte[]{

  });

  String textBrook = StringCipher.decryptBytes10(781115431, -776026883, new byte[]{

  }, -904914208, 598146140);

  String textCedar = StringCipher.decryptBytes10(1004202008, -1449650223, new byte[]{

  }, 326994134, -2051982500);

  String textCliff = StringCipher.decryptBytes12(74435360, 1809600885, 927530081, 1950548709, new byte[]{

  });

  String textCoral = StringCipher.decryptBytes7(509590940, -398571129, -1968086273, new byte[]{

  });

  String textCrest = StringCipher.decryptBytes1(new byte[]{

  }, 1950304482, -31732603);

  /**
   * textDelta, textHill, textIvy, textMarsh and textPine are the only single fields that pass a
   * non-empty byte array, of one or two bytes.
   */
  String textDelta = StringCipher.decryptBytes6(-1814571715, -1757861352, new byte[]{
      (byte) -112, (byte) 18
  }, 593063813);

  String textDune = StringCipher.decryptBytes10(-1652047262, -1394415989, new byte[]{

  }, 128592151, 491034325);

  String textEmber = StringCipher.decryptBytes3(2035897734, 2110133097, new byte[]{

  });

  String textFern = StringCipher.decryptBytes8(new byte[]{

  }, -447827241, 1961809946, -1654504779, 1136171893);

  String textField = StringCipher.decryptBytes6(-1793144544, -987033862, new byte[]{

  }, 2032683444);

  String textFlint = StringCipher.decryptBytes5(402221438, new byte[]{

  }, -190003986, 1948968701);

  String textForest = StringCipher.decryptBytes12(1252773034, -194907598, 199329195, -1626395777, new byte[]{

  });

  String textFrost = StringCipher.decryptBytes11(-1847738169, 1622433831, -1600892152, new byte[]{

  }, -1698286873);

  String textGlade = StringCipher.decryptBytes5(450208653, new byte[]{

  }, 1878048158, 1662049753);

  String textGrove = StringCipher.decryptBytes5(710131854, new byte[]{

  }, -666867241, 1647588897);

  String textHarbor = StringCipher.decryptBytes4(new byte[]{

  }, 931489431, -1695522537, 1484122241);

  String textHazel = StringCipher.decryptBytes1(new byte[]{

  }, 311921971, -338129118);

  String textHeath = StringCipher.decryptBytes3(-430077155, -358076499, new byte[]{

  });

  String textHill = StringCipher.decryptBytes6(-1669973148, 1351427725, new byte[]{
      (byte) 222, (byte) 251
  }, 1583259385);

  String textIris = StringCipher.decryptBytes2(1217305924, new byte[]{

  }, -1048215475);

  String textIvy = StringCipher.decryptBytes6(242253194, 1195162947, new byte[]{
      (byte) 100
  }, 1168781221);

  /**
   * textPlain repeats this exact call, as textPine repeats textIvy's.
   */
  String textJade = StringCipher.decryptBytes1(new byte[]{

  }, 2004171589, 1531714516);

  String textJuniper = StringCipher.decryptBytes11(304766645, -1712417008, -1497891289, new byte[]{

  }, 1484908737);

  String textLake = StringCipher.decryptBytes12(-1819011044, 1774491053, 1920420009, -2059895008, new byte[]{

  });

  String textLarch = StringCipher.decryptBytes3(-1161883660, -1762718987, new byte[]{

  });

  String textLaurel = StringCipher.decryptBytes4(new byte[]{

  }, 805608411, 1493794844, -1828992807);

  String textLedge = StringCipher.decryptBytes8(new byte[]{

  }, -1003067859, -1396115730, -1688728697, 1273093574);

  String textLily = StringCipher.decryptBytes3(-1279872280, -1816846498, new byte[]{

  });

  String textLinden = StringCipher.decryptBytes11(-2000696524, 1345058816, 1548169343, new byte[]{

  }, 1355910393);

  String textMaple = StringCipher.decryptBytes1(new byte[]{

  }, 262092745, 1341844310);

  String textMarsh = StringCipher.decryptBytes6(639578537, 1317274668, new byte[]{
      (byte) 167, (byte) 29
  }, -1798468797);

  String textMeadow = StringCipher.decryptBytes9(223320254, new byte[]{

  }, 405469528, -549146757, -1691482219);

  String textMesa = StringCipher.decryptBytes10(-1100885258, 2022971952, new byte[]{

  }, -611467761, -757062545);

  String textMist = StringCipher.decryptBytes9(1061010928, new byte[]{

  }, 1125138440, -756425600, 296242581);

  String textMoss = StringCipher.decryptBytes2(1669752941, new byte[]{

  }, 609488354);

  String textOak = StringCipher.decryptBytes3(1568817334, 930706101, new byte[]{

  });

  String textOcean = StringCipher.decryptBytes9(-2018143886, new byte[]{

  }, 153962166, 1037759029, -1140456451);

  String textOlive = StringCipher.decryptBytes5(2076496440, new byte[]{

  }, 736914098, 1843512620);

  String textOpal = StringCipher.decryptBytes11(-377873602, -1263575497, 1241072356, new byte[]{

  }, -835790682);

  String textOrchid = StringCipher.decryptBytes1(new byte[]{

  }, 1223156777, 1047055545);

  String textPearl = StringCipher.decryptBytes9(1059873488, new byte[]{

  }, 281615768, 2138863748, 40960487);

  String textPine = StringCipher.decryptBytes6(242253194, 1195162947, new byte[]{
      (byte) 100
  }, 1168781221);

  String textPlain = StringCipher.decryptBytes1(new byte[]{

  }, 2004171589, 1531714516);

  String textPond = StringCipher.decryptBytes8(new byte[]{

  }, -1979442473, 851106406, 1532706361, -819214081);

  String textQuartz = StringCipher.decryptBytes11(1100265740, 169563758, 30982025, new byte[]{

  }, 1405331597);

  String textReed = StringCipher.decryptBytes10(285849804, 1826868608, new byte[]{

  }, -709781083, 1830978414);

  String textRidge = StringCipher.decryptBytes12(1182381398, 640791475, 1037445927, 2061489727, new byte[]{

  });

  String textRiver = StringCipher.decryptBytes12(2122160828, 1139987939, 1064942162, 463310147, new byte[]{

  });

  String textRose = StringCipher.decryptBytes5(-1499829303, new byte[]{

  }, -1937923659, -1972393976);

  String textSage = StringCipher.decryptBytes5(-1909566876, new byte[]{

  }, -628939627, -2131851633);

  String textShore = StringCipher.decryptBytes2(-1362463065, new byte[]{

  }, 835726340);

  String textSlate = StringCipher.decryptBytes8(new byte[]{

  }, 254407377, -1210551503, 521229544, 550255710);

  String textSpruce = StringCipher.decryptBytes7(-2017962285, -834597321, 1084941799, new byte[]{

  });

  String textStone = StringCipher.decryptBytes9(-1236218034, new byte[]{

  }, -182065568, 788381242, 61696709);

  String textSummit = StringCipher.decryptBytes1(new byte[]{

  }, -2140947444, 1584226717);

  String textThorn = StringCipher.decryptBytes5(1309175553, new byte[]{

  }, 2107819526, -983680883);

  String textValley = StringCipher.decryptBytes2(736172266, new byte[]{

  }, -301291914);

  String textWillow = StringCipher.decryptBytes4(new byte[]{

  }, 1007644362, 1692217430, -444662443);

  // the update store names the version screen shows, by Config.getUpdateInstallStore()
  String[] optionsThird = ConfigConstants.updateInstallStoreNames;

  /**
   * Having no elements, this array cannot be altered through any reference, so one instance can
   * serve every caller.
   */
  String[] emptyTextList = new String[]{

  };

  /**
   * northTextList and southTextList hold four strings each and begin with the same call, so their
   * first elements come from identical arguments. A final field fixes only the array reference, so
   * any code that reads it can still reassign its elements.
   */
  String[] northTextList = {StringCipher.decryptBytes1(new byte[0], 1231672737, -348084934), StringCipher.decryptBytes1(new byte[]{

  }, -1981071183, -16355448), StringCipher.decryptBytes5(-356426203, new byte[]{

  }, -1868108904, -632749597), StringCipher.decryptBytes2(1748965469, new byte[]{

  }, -1721759421)};

  String[] southTextList = {StringCipher.decryptBytes1(new byte[0], 1231672737, -348084934), StringCipher.decryptBytes2(-1943440179, new byte[]{

  }, 743519056), StringCipher.decryptBytes10(2036529499, 1912541098, new byte[]{

  }, 1774439447, -241514146), StringCipher.decryptBytes9(-56585321, new byte[]{

  }, 1063855665, 1744113795, -1904112328)};

  /**
   * Five strings, one more than the north and south lists: indexes 0 to 3 exist in all three
   * lists, index 4 only here.
   */
  String[] westTextList = {StringCipher.decryptBytes10(-1576074330, -385792706, new byte[]{

  }, 1534005624, -1189133189), StringCipher.decryptBytes4(new byte[]{

  }, -710835524, -1836066895, -1947633934), StringCipher.decryptBytes10(1016131826, 724270271, new byte[]{

  }, -1367425503, -1494378349), StringCipher.decryptBytes1(new byte[]{

  }, -374286210, 667079044), StringCipher.decryptBytes10(783128285, -1025915504, new byte[]{

  }, -277813338, -2052326254)};
}
