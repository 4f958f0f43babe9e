package com.soltato.jcaos.resources;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Locale;

import unnamed.StringCipher;

public class Resource {


    public static final String ERR_NOT_YET_VALID1 = StringCipher.decryptBytes3(2004750684, -601697606, new byte[]{
    });

    public static final String ERR_NOT_YET_VALID2 = StringCipher.decryptBytes3(292889075, -874476214, new byte[]{
    });

    public static final String ERR_NOT_YET_VALID3 = StringCipher.decryptBytes8(new byte[]{
    }, -133019470, 1421315864, -410631070, 2025745683);

    public static final String ERR_EXPIRED_CRL1 = StringCipher.decryptBytes1(new byte[]{
    }, 2024708266, 1565266072);

    public static final String ERR_EXPIRED_CRL2 = StringCipher.decryptBytes10(415843144, 2026512825, new byte[]{
    }, 912763733, -1089387557);

    public static final String ERR_EXPIRED_CRL3 = StringCipher.decryptBytes5(471466522, new byte[]{
    }, -1773925801, 759309537);

    public static final String ERR_NOT_OTHER_NAME = StringCipher.decryptBytes8(new byte[]{
    }, -1255878978, -1546603278, 1189365685, 1355944224);

    public static final String ERR_NOT_IDENTIFY_DATA = StringCipher.decryptBytes10(1610365898, 24740283, new byte[]{
    }, -1570932362, -1667433941);

    public static final String ERR_NOT_EQUALS_ISS_DN = StringCipher.decryptBytes11(1640888412, 2014065336, 2036941728, new byte[]{
    }, 1608607016);

    public static final String ERR_NOT_EQUALS_KEY_ID = StringCipher.decryptBytes8(new byte[]{
    }, 970458904, 1983802282, 682431812, 450296889);

    public static final String ERR_NOT_EQUALS_AUTH_CERT_ISS = StringCipher.decryptBytes8(new byte[]{
    }, 1486788389, 337880988, 509637594, -2007626381);

    public static final String ERR_NOT_EQUALS_AUTH_CERT_SERIAL_NUM = StringCipher.decryptBytes7(-321994870, 1814197703, 1268289372, new byte[]{
    });

    public static final String ERR_NOT_EXIST_CRLDP = StringCipher.decryptBytes3(1642054050, -531948182, new byte[]{
    });

    public static final String ERR_NOT_EXIST_MATCHED_DP = StringCipher.decryptBytes11(2088388662, -1675393769, -325746414, new byte[]{
    }, 1321856382);

    public static final String ERR_NOT_SET_CRL_SIGN = StringCipher.decryptBytes12(-1976223907, -710281537, 1758738569, -1103822961, new byte[]{
    });

    public static final String ERR_REQ_REJECTED = StringCipher.decryptBytes1(new byte[]{
    }, -528657859, 588418580);

    public static final String ERR_DIFF_VALUE1 = StringCipher.decryptBytes7(2082620321, 1439442644, 96701220, new byte[]{
    });

    public static final String ERR_DIFF_VALUE2 = StringCipher.decryptBytes7(1821998734, 158896869, -561514493, new byte[]{
    });

    public static final String ERR_DIFF_VALUE3 = StringCipher.decryptBytes8(new byte[]{
    }, -749991609, -1680441054, -1475196458, -1120272833);

    public static final String ERR_SIGN_OR_KM_CERT_NOT_SETTED = StringCipher.decryptBytes10(-804003052, -1524797325, new byte[]{
    }, 1927948421, 1149966997);


    private static final String RES_BASE_ERRMSG = StringCipher.decryptBytes4(new byte[]{
    }, 399456913, 1564994766, 1101083660);

    /**
     *  The default locale
     */
    private static Locale _locale = Locale.getDefault();

    /**
     * The Resource::getErrMsg() retrieves the message matched by key.
     *
     * @param key the key to look up
     */
    public static String getErrMsg(String key) {

        return Resource.getProperty(key);

    }// end getErrMsg() method


    /**
     * The Resource::getErrMsg_BindingFailed() builds the error message for a failed binding.
     *
     * @param msg The error contents
     */
    public static String getErrMsg_BindingFailed(int msg) {
        try {
            StringBuffer buf = new StringBuffer();

            String val = getProperty(StringCipher.decryptBytes4(new byte[]{
            }, -925558280, 1157433182, -1112271091));

            // The message is built by invoking StringBuffer methods reflectively
            Class bufClass = buf.getClass();
            String methodName = StringCipher.decryptBytes5(656985431, new byte[]{
            }, 554424599, -453681331);
            Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes5(-2105686373, new byte[]{
            }, -597228150, 872746183)) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(StringCipher.decryptBytes7(-453856386, 12313727, 1770696123, new byte[]{
            })) > 1 ? 1 : 0] = String.class;
            Method method = bufClass.getMethod(methodName, paramTypes);
            Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes5(-2105686373, new byte[]{
            }, -597228150, 872746183)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringCipher.decryptBytes7(-453856386, 12313727, 1770696123, new byte[]{
            })) > 1 ? 1 : 0] = val;
            StringBuffer buf1 = (StringBuffer) method.invoke(buf, args);

            Class bufClass1 = buf1.getClass();
            String methodName1 = StringCipher.decryptBytes5(656985431, new byte[]{
            }, 554424599, -453681331);
            Class[] paramTypes1 = new Class[Integer.parseInt(StringCipher.decryptBytes5(-2105686373, new byte[]{
            }, -597228150, 872746183)) > 0 ? 1 : 0];
            paramTypes1[Integer.parseInt(StringCipher.decryptBytes7(-453856386, 12313727, 1770696123, new byte[]{
            })) > 1 ? 1 : 0] = int.class;
            Method method1 = bufClass1.getMethod(methodName1, paramTypes1);
            Object[] args1 = new Object[Integer.parseInt(StringCipher.decryptBytes5(-2105686373, new byte[]{
            }, -597228150, 872746183)) > 0 ? 1 : 0];
            args1[Integer.parseInt(StringCipher.decryptBytes7(-453856386, 12313727, 1770696123, new byte[]{
            })) > 1 ? 1 : 0] = msg;
            StringBuffer buf2 = (StringBuffer) method1.invoke(buf1, args1);

            String val1 = getProperty(StringCipher.decryptBytes1(new byte[]{
            }, 415497956, 212300942));

            Class bufClass2 = buf2.getClass();
            String methodName2 = StringCipher.decryptBytes5(656985431, new byte[]{
            }, 554424599, -453681331);
            Class[] paramTypes2 = new Class[Integer.parseInt(StringCipher.decryptBytes5(-2105686373, new byte[]{
            }, -597228150, 872746183)) > 0 ? 1 : 0];
            paramTypes2[Integer.parseInt(StringCipher.decryptBytes7(-453856386, 12313727, 1770696123, new byte[]{
            })) > 1 ? 1 : 0] = String.class;
            StringBuffer buf3 = (StringBuffer) bufClass2.getMethod(methodName2, paramTypes2).invoke(buf2, val1);

            return (String) buf3.getClass().getMethod(StringCipher.decryptBytes11(-573281352, -1087799080, -124503782, new byte[]{
            }, 1789389670)).invoke(buf3);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }


    /**
     * The Resource::getErrMsg_CompareIssDN() gets the error message by DN comparing error
     *  
     * @param msg The error contents
     * @param subject The DN
     */
    public static String getErrMsg_CompareIssDN(String msg, String subject) throws IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {

        StringBuffer buf = new StringBuffer();

        String val = getProperty(StringCipher.decryptBytes10(-2014172406, -1300620051, new byte[]{
        }, 97416445, 1987939445));

        // The message is built by invoking StringBuffer methods reflectively
        Class bufClass = buf.getClass();
        String methodName = StringCipher.decryptBytes5(656985431, new byte[]{
        }, 554424599, -453681331);
        Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes5(-2105686373, new byte[]{
        }, -597228150, 872746183)) > 0 ? 1 : 0];
        paramTypes[Integer.parseInt(StringCipher.decryptBytes7(-453856386, 12313727, 1770696123, new byte[]{
        })) > 1 ? 1 : 0] = String.class;
        Method method = bufClass.getMethod(methodName, paramTypes);
        Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes5(-2105686373, new byte[]{
        }, -597228150, 872746183)) > 0 ? 1 : 0];
        args[Integer.parseInt(StringCipher.decryptBytes7(-453856386, 12313727, 1770696123, new byte[]{
        })) > 1 ? 1 : 0] = val;
        StringBuffer buf1 = (StringBuffer) method.invoke(buf, args);

        Class bufClass1 = buf1.getClass();
        String methodName1 = StringCipher.decryptBytes5(656985431, new byte[]{
        }, 554424599, -453681331);
        Class[] paramTypes1 = new Class[Integer.parseInt(StringCipher.decryptBytes5(-2105686373, new byte[]{
        }, -597228150, 872746183)) > 0 ? 1 : 0];
        paramTypes1[Integer.parseInt(StringCipher.decryptBytes7(-453856386, 12313727, 1770696123, new byte[]{
        })) > 1 ? 1 : 0] = String.class;
        Method method1 = bufClass1.getMethod(methodName1, paramTypes1);
        Object[] args1 = new Object[Integer.parseInt(StringCipher.decryptBytes5(-2105686373, new byte[]{
        }, -597228150, 872746183)) > 0 ? 1 : 0];
        args1[Integer.parseInt(StringCipher.decryptBytes7(-453856386, 12313727, 1770696123, new byte[]{
        })) > 1 ? 1 : 0] = msg;
        StringBuffer buf2 = (StringBuffer) method1.invoke(buf1, args1);

        String val1 = getProperty(StringCipher.decryptBytes8(new byte[]{
        }, 931241947, -962624594, -296315261, 1265153036));

        Class bufClass2 = buf2.getClass();
        String methodName2 = StringCipher.decryptBytes5(656985431, new byte[]{
        }, 554424599, -453681331);
        Class[] paramTypes2 = new Class[Integer.parseInt(StringCipher.decryptBytes5(-2105686373, new byte[]{
        }, -597228150, 872746183)) > 0 ? 1 : 0];
        paramTypes2[Integer.parseInt(StringCipher.decryptBytes7(-453856386, 12313727, 1770696123, new byte[]{
        })) > 1 ? 1 : 0] = String.class;
        StringBuffer buf3 = (StringBuffer) bufClass2.getMethod(methodName2, paramTypes2).invoke(buf2, val1);

        StringBuffer buf4 = (StringBuffer) buf3.getClass().getMethod(StringCipher.decryptBytes5(656985431, new byte[]{
        }, 554424599, -453681331), String.class).invoke(buf3, subject);

        String val2 = getProperty(StringCipher.decryptBytes7(-358473391, -1973305518, -367922725, new byte[]{
        }));

        StringBuffer buf5 = (StringBuffer) buf4.getClass().getMethod(StringCipher.decryptBytes5(656985431, new byte[]{
        }, 554424599, -453681331), String.class).invoke(buf4, val2);

        return (String) buf5.getClass().getMethod(StringCipher.decryptBytes11(-573281352, -1087799080, -124503782, new byte[]{
        }, 1789389670)).invoke(buf5);

    }


    /**
     * The Resource::getErrMsg_ConvertOctets() gets the error message for a failed octet conversion
     * 
     * @param octets the error contents
     */
    public static String getErrMsg_ConvertOctets(String octets) {
        try {
            StringBuffer buf = new StringBuffer();

            String val = getProperty(StringCipher.decryptBytes6(526687701, -1912423894, new byte[]{
            }, 1829965777));

            // The message is built by invoking StringBuffer methods reflectively
            Class bufClass = buf.getClass();
            String methodName = StringCipher.decryptBytes5(656985431, new byte[]{
            }, 554424599, -453681331);
            int argCount = 1;
            Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes5(-2105686373, new byte[]{
            }, -597228150, 872746183)) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(StringCipher.decryptBytes7(-453856386, 12313727, 1770696123, new byte[]{
            })) > 1 ? 1 : 0] = String.class;
            Method method = bufClass.getMethod(methodName, paramTypes);
            Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes5(-2105686373, new byte[]{
            }, -597228150, 872746183)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringCipher.decryptBytes7(-453856386, 12313727, 1770696123, new byte[]{
            })) > 1 ? 1 : 0] = val;
            StringBuffer buf1 = (StringBuffer) method.invoke(buf, args);

            Class bufClass1 = buf1.getClass();
            String methodName1 = StringCipher.decryptBytes5(656985431, new byte[]{
            }, 554424599, -453681331);
            Class[] paramTypes1 = new Class[Integer.parseInt(StringCipher.decryptBytes5(-2105686373, new byte[]{
            }, -597228150, 872746183)) > 0 ? 1 : 0];
            paramTypes1[Integer.parseInt(StringCipher.decryptBytes7(-453856386, 12313727, 1770696123, new byte[]{
            })) > 1 ? 1 : 0] = String.class;
            Method method1 = bufClass1.getMethod(methodName1, paramTypes1);
            Object[] args1 = new Object[Integer.parseInt(StringCipher.decryptBytes5(-2105686373, new byte[]{
            }, -597228150, 872746183)) > 0 ? 1 : 0];
            args1[Integer.parseInt(StringCipher.decryptBytes7(-453856386, 12313727, 1770696123, new byte[]{
            })) > 1 ? 1 : 0] = octets;
            StringBuffer buf2 = (StringBuffer) method1.invoke(buf1, args1);

            return (String) buf2.getClass().getMethod(StringCipher.decryptBytes11(-573281352, -1087799080, -124503782, new byte[]{
            }, 1789389670), new Class[Integer.parseInt(StringCipher.decryptBytes7(-453856386, 12313727, 1770696123, new byte[]{
            })) > 1 ? 1 : 0]).invoke(buf2, new Object[Integer.parseInt(StringCipher.decryptBytes7(-453856386, 12313727, 1770696123, new byte[]{
            })) <= 1 ? 0 : argCount]);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }


    /**
     * The Resource::getErrMsg_DiffValue gets the error message at different value
     *
     * @param msg The error contents 
     * @param value The compared value
     */
    public static String getErrMsg_DiffValue(String msg, String value) throws IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {

        StringBuffer buf = new StringBuffer();

        String val = getErrMsg(Resource.ERR_DIFF_VALUE1);

        // The message is built by invoking StringBuffer methods reflectively
        Class bufClass = buf.getClass();
        String methodName = StringCipher.decryptBytes5(656985431, new byte[]{
        }, 554424599, -453681331);
        Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes5(-2105686373, new byte[]{
        }, -597228150, 872746183)) > 0 ? 1 : 0];
        paramTypes[Integer.parseInt(StringCipher.decryptBytes7(-453856386, 12313727, 1770696123, new byte[]{
        })) > 1 ? 1 : 0] = String.class;
        Method method = bufClass.getMethod(methodName, paramTypes);
        Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes5(-2105686373, new byte[]{
        }, -597228150, 872746183)) > 0 ? 1 : 0];
        args[Integer.parseInt(StringCipher.decryptBytes7(-453856386, 12313727, 1770696123, new byte[]{
        })) > 1 ? 1 : 0] = val;
        StringBuffer buf1 = (StringBuffer) method.invoke(buf, args);

        Class bufClass1 = buf1.getClass();
        String methodName1 = StringCipher.decryptBytes5(656985431, new byte[]{
        }, 554424599, -453681331);
        Class[] paramTypes1 = new Class[Integer.parseInt(StringCipher.decryptBytes5(-2105686373, new byte[]{
        }, -597228150, 872746183)) > 0 ? 1 : 0];
        paramTypes1[Integer.parseInt(StringCipher.decryptBytes7(-453856386, 12313727, 1770696123, new byte[]{
        })) > 1 ? 1 : 0] = String.class;
        Method method1 = bufClass1.getMethod(methodName1, paramTypes1);
        Object[] args1 = new Object[Integer.parseInt(StringCipher.decryptBytes5(-2105686373, new byte[]{
        }, -597228150, 872746183)) > 0 ? 1 : 0];
        args1[Integer.parseInt(StringCipher.decryptBytes7(-453856386, 12313727, 1770696123, new byte[]{
        })) > 1 ? 1 : 0] = msg;
        StringBuffer buf2 = (StringBuffer) method1.invoke(buf1, args1);

        String separator = StringCipher.decryptBytes12(1876546659, 608263200, -295957292, -1595184610, new byte[]{
        });

        Class bufClass2 = buf2.getClass();
        String methodName2 = StringCipher.decryptBytes5(656985431, new byte[]{
        }, 554424599, -453681331);
        Class[] paramTypes2 = new Class[Integer.parseInt(StringCipher.decryptBytes5(-2105686373, new byte[]{
        }, -597228150, 872746183)) > 0 ? 1 : 0];
        paramTypes2[Integer.parseInt(StringCipher.decryptBytes7(-453856386, 12313727, 1770696123, new byte[]{
        })) > 1 ? 1 : 0] = String.class;
        StringBuffer buf3 = (StringBuffer) bufClass2.getMethod(methodName2, paramTypes2).invoke(buf2, separator);

        String val1 = getErrMsg(Resource.ERR_DIFF_VALUE2);

        StringBuffer buf4 = (StringBuffer) buf3.getClass().getMethod(StringCipher.decryptBytes5(656985431, new byte[]{
        }, 554424599, -453681331), String.class).invoke(buf3, val1);

        StringBuffer buf5 = (StringBuffer) buf4.getClass().getMethod(StringCipher.decryptBytes5(656985431, new byte[]{
        }, 554424599, -453681331), String.class).invoke(buf4, value);

        String val2 = getErrMsg(Resource.ERR_DIFF_VALUE3);

        StringBuffer buf6 = (StringBuffer) buf5.getClass().getMethod(StringCipher.decryptBytes5(656985431, new byte[]{
        }, 554424599, -453681331), String.class).invoke(buf5, val2);

        return (String) buf6.getClass().getMethod(StringCipher.decryptBytes11(-573281352, -1087799080, -124503782, new byte[]{
        }, 1789389670)).invoke(buf6);

    }


}
