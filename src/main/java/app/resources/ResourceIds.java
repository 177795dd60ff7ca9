/*
 * Holds only public static final int values and int arrays, with no methods and no state that
 * changes after class initialization; other code reads them by name. The scalar fields are small
 * non-negative numbers. Within one digit suffix they mostly rise by one along the letter in their
 * names, then restart at zero, so one value appears under many names and the value alone cannot
 * tell two fields apart. The array fields hold large positive numbers, each array in ascending
 * order, and several arrays repeat whole runs of one another. Scalars are constant variables whose
 * values the compiler copies into callers, while the arrays are built when this class initializes.
 */
package app.resources;

/**
 * Declared final with no constructor written, so the compiler supplies a public no-argument one:
 * the class cannot be subclassed but can still be instantiated, though an instance carries no
 * fields of its own. Every member is static, so callers reach them as ResourceIds.resA0 and so on.
 */
public final class ResourceIds {
    /**
     * Each int field here is initialized with a constant expression, so javac inlines its value
     * into every class that reads it; after changing a number, every reader must be recompiled or
     * it keeps the old value. Reading such a field also does not trigger initialization of
     * ResourceIds. The suffix-0 capitals run without gaps from 12 here up to 37 at resZ0, one per
     * letter.
     */
    public static final int resA0 = 12;
    /**
     * Suffix-3 capitals climb by one from 2 here to 9 at resH3, then restart: resK3 is 0, resL3 1,
     * resM3 2, with further restarts at resP3, resS3, resV3 and resZ3.
     */
    public static final int resA3 = 2;
    /**
     * Suffix-4 capitals climb by one per letter from 4 here, reaching 27 at resX4.
     */
    public static final int resA4 = 4;
    /**
     * resA5 through resC5 give 7, 8 and 9, while the later run resH5 to resO5 goes 0 to 7, so
     * resA5 and resO5 share the value 7.
     */
    public static final int resA5 = 7;
    /**
     * Suffix-6 capitals run unbroken from 11 here to 36 at resZ6; resB6 is 12, which equals resA0,
     * so names with different suffixes collide too.
     */
    public static final int resA6 = 11;
    /**
     * The lowercase suffix-7 run ends at resz7 = 64, and resA7 = 65 and resB7 = 66 pick up right
     * after it, while resD7, resE7 and resF7 start again at 0.
     */
    public static final int resA7 = 65;
    public static final int resB0 = 13;
    public static final int resB3 = 3;
    public static final int resB4 = 5;
    public static final int resB5 = 8;
    public static final int resB6 = 12;
    public static final int resB7 = 66;
    public static final int resC0 = 14;
    public static final int resC3 = 4;
    public static final int resC4 = 6;
    public static final int resC5 = 9;
    public static final int resC6 = 13;
    public static final int resD0 = 15;
    /**
     * Suffix-2 capitals come in short runs that each restart at 0: resD2 and resE2 give 0 and 1,
     * resH2 to resK2 give 0 to 3, resN2 to resP2 give 0 to 2, and resR2 to resZ2 give 0 to 8.
     */
    public static final int resD2 = 0;
    public static final int resD3 = 5;
    public static final int resD4 = 7;
    public static final int resD6 = 14;
    /**
     * resD7 is 0, the same value as resD2 above; a switch on these numbers could not hold both as
     * separate case labels, because Java rejects duplicate case constants.
     */
    public static final int resD7 = 0;
    public static final int resE0 = 16;
    public static final int resE2 = 1;
    public static final int resE3 = 6;
    public static final int resE4 = 8;
    public static final int resE6 = 15;
    public static final int resE7 = 1;
    /**
     * Fields with a bare capital letter form two runs: resF to resM hold 1 to 8, and resQ to resZ
     * hold 0 to 9, so for example resF and resR are both 1.
     */
    public static final int resF = 1;
    public static final int resF0 = 17;
    public static final int resF3 = 7;
    public static final int resF4 = 9;
    public static final int resF6 = 16;
    public static final int resF7 = 2;
    public static final int resG = 2;
    public static final int resG0 = 18;
    public static final int resG3 = 8;
    public static final int resG4 = 10;
    public static final int resG6 = 17;
    public static final int resH = 3;
    public static final int resH0 = 19;
    public static final int resH2 = 0;
    public static final int resH3 = 9;
    public static final int resH4 = 11;
    /**
     * resH5 starts the suffix-5 capital run at 0; it rises by one to resO5 = 7, and resZ5 stands
     * alone at 0.
     */
    public static final int resH5 = 0;
    public static final int resH6 = 18;
    public static final int resI = 4;
    public static final int resI0 = 20;
    public static final int resI2 = 1;
    public static final int resI4 = 12;
    public static final int resI5 = 1;
    public static final int resI6 = 19;
    public static final int resJ = 5;
    public static final int resJ0 = 21;
    public static final int resJ2 = 2;
    public static final int resJ4 = 13;
    public static final int resJ5 = 2;
    public static final int resJ6 = 20;
    public static final int resK = 6;
    public static final int resK0 = 22;
    public static final int resK2 = 3;
    /**
     * resK3 restarts the suffix-3 count at 0 right after resH3 = 9.
     */
    public static final int resK3 = 0;
    public static final int resK4 = 14;
    public static final int resK5 = 3;
    public static final int resK6 = 21;
    public static final int resL = 7;
    public static final int resL0 = 23;
    /**
     * Suffix-1 capitals: resL1 and resM1 are 0 and 1, and resO1 restarts at 0 and climbs one per
     * letter to resZ1 = 11.
     */
    public static final int resL1 = 0;
    public static final int resL3 = 1;
    public static final int resL4 = 15;
    public static final int resL5 = 4;
    public static final int resL6 = 22;
    public static final int resM = 8;
    public static final int resM0 = 24;
    public static final int resM1 = 1;
    public static final int resM3 = 2;
    public static final int resM4 = 16;
    public static final int resM5 = 5;
    public static final int resM6 = 23;
    public static final int resN0 = 25;
    public static final int resN2 = 0;
    public static final int resN4 = 17;
    public static final int resN5 = 6;
    public static final int resN6 = 24;
    public static final int resO0 = 26;
    public static final int resO1 = 0;
    public static final int resO2 = 1;
    public static final int resO4 = 18;
    public static final int resO5 = 7;
    public static final int resO6 = 25;
    public static final int resP0 = 27;
    public static final int resP1 = 1;
    public static final int resP2 = 2;
    public static final int resP3 = 0;
    public static final int resP4 = 19;
    public static final int resP6 = 26;
    /**
     * resQ is 0, the first of the second bare-capital run; it sits alongside resQ0 = 28, resQ1 = 2
     * and resQ3 = 1, whose values follow their own suffix runs, not the letter.
     */
    public static final int resQ = 0;
    public static final int resQ0 = 28;
    public static final int resQ1 = 2;
    public static final int resQ3 = 1;
    public static final int resQ4 = 20;
    public static final int resQ6 = 27;
    public static final int resR = 1;
    public static final int resR0 = 29;
    public static final int resR1 = 3;
    public static final int resR2 = 0;
    public static final int resR4 = 21;
    public static final int resR6 = 28;
    public static final int resS = 2;
    public static final int resS0 = 30;
    public static final int resS1 = 4;
    public static final int resS2 = 1;
    public static final int resS3 = 0;
    public static final int resS4 = 22;
    public static final int resS6 = 29;
    public static final int resT = 3;
    public static final int resT0 = 31;
    public static final int resT1 = 5;
    public static final int resT2 = 2;
    public static final int resT3 = 1;
    public static final int resT4 = 23;
    public static final int resT6 = 30;
    public static final int resU = 4;
    public static final int resU0 = 32;
    public static final int resU1 = 6;
    public static final int resU2 = 3;
    public static final int resU4 = 24;
    public static final int resU6 = 31;
    public static final int resV = 5;
    public static final int resV0 = 33;
    public static final int resV1 = 7;
    public static final int resV2 = 4;
    public static final int resV3 = 0;
    public static final int resV4 = 25;
    public static final int resV6 = 32;
    public static final int resW = 6;
    public static final int resW0 = 34;
    public static final int resW1 = 8;
    public static final int resW2 = 5;
    public static final int resW3 = 1;
    public static final int resW4 = 26;
    public static final int resW6 = 33;
    public static final int resX = 7;
    public static final int resX0 = 35;
    public static final int resX1 = 9;
    public static final int resX2 = 6;
    public static final int resX3 = 2;
    public static final int resX4 = 27;
    public static final int resX6 = 34;
    public static final int resY = 8;
    public static final int resY0 = 36;
    public static final int resY1 = 10;
    public static final int resY2 = 7;
    /**
     * resY4 jumps to 30 after resX4 = 27, so no suffix-4 capital holds 28 or 29; resZ4 then
     * continues at 31.
     */
    public static final int resY4 = 30;
    public static final int resY6 = 35;
    public static final int resZ = 9;
    public static final int resZ0 = 37;
    public static final int resZ1 = 11;
    public static final int resZ2 = 8;
    public static final int resZ3 = 0;
    public static final int resZ4 = 31;
    public static final int resZ5 = 0;
    public static final int resZ6 = 36;
    /**
     * Lowercase suffix-0 fields resa0 to resk0 hold 10 to 20, overlapping the capital run, so some
     * equal other fields: resc0 = 12 matches resA0, and resa0 = 10 matches resy0 further down.
     */
    public static final int resa0 = 10;
    /**
     * resa1 to resc1 give 39, 40 and 41, far above the other suffix-1 fields, which stay at 11 or
     * less.
     */
    public static final int resa1 = 39;
    /**
     * Lowercase suffix-2 values skip: resa2 is 12, then resb2 is 15 and resc2 is 16, so 13 and 14
     * do not appear among them.
     */
    public static final int resa2 = 12;
    public static final int resa3 = 9;
    public static final int resa4 = 1;
    /**
     * resa5 to resc5 hold 32, 33 and 34, well above the small suffix-5 runs that start at 0
     * elsewhere.
     */
    public static final int resa5 = 32;
    public static final int resa6 = 1;
    /**
     * The lowercase suffix-7 run climbs one per letter from 37 here to 56 at rest7, skips 57 and
     * 58, resumes at resu7 = 59 and ends at resz7 = 64.
     */
    public static final int resa7 = 37;
    public static final int resb0 = 11;
    public static final int resb1 = 40;
    public static final int resb2 = 15;
    public static final int resb3 = 10;
    public static final int resb4 = 2;
    public static final int resb5 = 33;
    public static final int resb6 = 2;
    public static final int resb7 = 38;
    public static final int resc0 = 12;
    public static final int resc1 = 41;
    public static final int resc2 = 16;
    public static final int resc3 = 11;
    public static final int resc5 = 34;
    public static final int resc6 = 3;
    public static final int resc7 = 39;
    public static final int resd0 = 13;
    public static final int resd3 = 12;
    public static final int resd6 = 4;
    public static final int resd7 = 40;
    public static final int rese0 = 14;
    /**
     * rese1 restarts lowercase suffix-1 at 0 and counts to resk1 = 6; resm1 to reso1, resq1 to
     * resr1 and rest1 to resv1 each restart at 0 again.
     */
    public static final int rese1 = 0;
    public static final int rese2 = 0;
    public static final int rese3 = 13;
    public static final int rese4 = 0;
    public static final int rese6 = 5;
    public static final int rese7 = 41;
    public static final int resf0 = 15;
    public static final int resf1 = 1;
    public static final int resf3 = 14;
    public static final int resf4 = 1;
    public static final int resf6 = 6;
    public static final int resf7 = 42;
    public static final int resg0 = 16;
    public static final int resg1 = 2;
    public static final int resg2 = 0;
    public static final int resg3 = 15;
    public static final int resg4 = 2;
    public static final int resg6 = 7;
    public static final int resg7 = 43;
    public static final int resh0 = 17;
    public static final int resh1 = 3;
    public static final int resh2 = 1;
    public static final int resh3 = 16;
    public static final int resh4 = 3;
    public static final int resh6 = 8;
    public static final int resh7 = 44;
    public static final int resi0 = 18;
    public static final int resi1 = 4;
    /**
     * resi3 is 19, jumping from resh3 = 16, and resj3 follows with 20.
     */
    public static final int resi3 = 19;
    public static final int resi4 = 4;
    public static final int resi6 = 9;
    public static final int resi7 = 45;
    public static final int resj0 = 19;
    public static final int resj1 = 5;
    public static final int resj3 = 20;
    public static final int resj5 = 0;
    public static final int resj6 = 10;
    public static final int resj7 = 46;
    public static final int resk0 = 20;
    public static final int resk1 = 6;
    /**
     * resk6 is 12 although resj6 is 10, and resl6 below is 14, so the lowercase suffix-6 run skips
     * 11 and 13.
     */
    public static final int resk6 = 12;
    public static final int resk7 = 47;
    /**
     * Bare lowercase fields form runs from 0: resl to ress hold 0 to 7, and resv to resx hold 0 to
     * 2.
     */
    public static final int resl = 0;
    public static final int resl2 = 0;
    public static final int resl3 = 0;
    public static final int resl6 = 14;
    public static final int resl7 = 48;
    public static final int resm = 1;
    public static final int resm1 = 0;
    public static final int resm2 = 1;
    public static final int resm3 = 1;
    public static final int resm7 = 49;
    public static final int resn = 2;
    public static final int resn1 = 1;
    public static final int resn2 = 2;
    public static final int resn3 = 2;
    /**
     * resn6 and resp6 are both 0; the run that follows climbs one per letter from resq6 = 1 to
     * resz6 = 10.
     */
    public static final int resn6 = 0;
    public static final int resn7 = 50;
    public static final int reso = 3;
    /**
     * reso0 restarts lowercase suffix-0 at 0 and counts to resz0 = 11, so resy0 and resz0 repeat
     * the values of resa0 and resb0.
     */
    public static final int reso0 = 0;
    public static final int reso1 = 2;
    public static final int reso5 = 0;
    public static final int reso7 = 51;
    public static final int resp = 4;
    public static final int resp0 = 1;
    public static final int resp3 = 1;
    public static final int resp6 = 0;
    public static final int resp7 = 52;
    public static final int resq = 5;
    public static final int resq0 = 2;
    public static final int resq1 = 0;
    public static final int resq3 = 2;
    public static final int resq5 = 0;
    public static final int resq6 = 1;
    public static final int resq7 = 53;
    public static final int resr = 6;
    public static final int resr0 = 3;
    public static final int resr1 = 1;
    public static final int resr3 = 3;
    public static final int resr6 = 2;
    public static final int resr7 = 54;
    public static final int ress = 7;
    public static final int ress0 = 4;
    public static final int ress3 = 4;
    public static final int ress6 = 3;
    public static final int ress7 = 55;
    public static final int rest0 = 5;
    public static final int rest1 = 0;
    /**
     * rest3 is 6 while ress3 is 4, so 5 is skipped; the run goes on through resw3 = 9 before resy3
     * and resz3 restart at 0 and 1.
     */
    public static final int rest3 = 6;
    /**
     * rest5 starts a lowercase suffix-5 run at 0 that climbs one per letter to resz5 = 6.
     */
    public static final int rest5 = 0;
    public static final int rest6 = 4;
    public static final int rest7 = 56;
    public static final int resu0 = 6;
    public static final int resu1 = 1;
    public static final int resu3 = 7;
    public static final int resu5 = 1;
    public static final int resu6 = 5;
    public static final int resu7 = 59;
    public static final int resv = 0;
    public static final int resv0 = 7;
    public static final int resv1 = 2;
    public static final int resv3 = 8;
    public static final int resv5 = 2;
    public static final int resv6 = 6;
    public static final int resv7 = 60;
    public static final int resw = 1;
    public static final int resw0 = 8;
    public static final int resw3 = 9;
    public static final int resw4 = 0;
    public static final int resw5 = 3;
    public static final int resw6 = 7;
    public static final int resw7 = 61;
    public static final int resx = 2;
    public static final int resx0 = 9;
    public static final int resx4 = 1;
    public static final int resx5 = 4;
    public static final int resx6 = 8;
    public static final int resx7 = 62;
    public static final int resy0 = 10;
    public static final int resy3 = 0;
    public static final int resy4 = 2;
    public static final int resy5 = 5;
    public static final int resy6 = 9;
    public static final int resy7 = 63;
    public static final int resz0 = 11;
    public static final int resz3 = 1;
    public static final int resz4 = 3;
    public static final int resz5 = 6;
    public static final int resz6 = 10;
    public static final int resz7 = 64;
    /**
     * Array fields are not constant variables: they are created in the class's static initializer,
     * so first reading any of them initializes ResourceIds, and readers see the current elements
     * rather than inlined copies. resArra holds 29 entries in ascending order; five of them,
     * 2130968642, 2130968649, 2130969137, 2130969606 and 2130969745, also appear in resArre.
     */
    public static final int[] resArra = {2130968642, 2130968649, 2130968650, 2130968932, 2130968933, 2130968934, 2130968935, 2130968936, 2130968937, 2130968978, 2130968998, 2130968999, 2130969031, 2130969137, 2130969144, 2130969150, 2130969151, 2130969155, 2130969174, 2130969197, 2130969324, 2130969427, 2130969479, 2130969486, 2130969487, 2130969602, 2130969606, 2130969732, 2130969745};
    /**
     * resArrb and resArrc each hold one element, so index 0 is their only valid position; 16842931
     * also opens resArrF1, resArrB2 and resArrv4.
     */
    public static final int[] resArrb = {16842931};
    public static final int[] resArrc = {16843071};
    /**
     * resArrd has length 0: a loop over it runs no iterations and any index, including 0, throws
     * ArrayIndexOutOfBoundsException.
     */
    public static final int[] resArrd = new int[0];
    /**
     * resArre shares its first two entries with resArra but has 2130968857 in third place, which
     * resArra lacks, so neither array is a prefix of the other.
     */
    public static final int[] resArre = {2130968642, 2130968649, 2130968857, 2130969137, 2130969606, 2130969745};
    public static final int[] resArrf = {2130969053, 2130969181};
    public static final int[] resArrg = {16842994, 2130968768, 2130968769, 2130969312, 2130969313, 2130969423, 2130969552, 2130969556};
    /**
     * resArrh and resArrR5 hold the same six values in the same order but are separate objects:
     * Arrays.equals on them returns true while == returns false, and changing an element of one
     * leaves the other unchanged.
     */
    public static final int[] resArrh = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    public static final int[] resArri = {16842960, 16843161};
    public static final int[] resArrj = {16843161, 16843849, 16843850, 16843851};
    public static final int[] resArrk = {16842964, 16843919, 16844096, 2130969031, 2130969054, 2130969302, 2130969303, 2130969591};
    public static final int[] resArrt = {2130969585, 2130969586, 2130969588, 2130969589};
    public static final int[] resArru = {2130969298, 2130969299, 2130969300};
    public static final int[] resArry = {16843033, 2130969576, 2130969730, 2130969731};
    public static final int[] resArrz = {16843074, 2130969726, 2130969727, 2130969728};
    public static final int[] resArrA = {16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
    /**
     * Each array lists its smaller numbers, those starting 168, before the ones starting 2130,
     * because each is sorted ascending; entries as large as 2130969823 in resArro3 stay below
     * Integer.MAX_VALUE (2147483647), so none wraps negative and plain int comparison keeps that
     * order.
     */
    public static final int[] resArrB = {16842804, 2130968636, 2130968637, 2130968638, 2130968639, 2130968640, 2130969012, 2130969013, 2130969014, 2130969015, 2130969017, 2130969018, 2130969019, 2130969020, 2130969035, 2130969084, 2130969115, 2130969125, 2130969223, 2130969305, 2130969647, 2130969702};
    /**
     * After 16842839 and 16842926, resArrC climbs by one from 2130968578 to 2130968590, skips
     * 2130968591, runs on by one to 2130968610, and from there rises in larger steps to
     * 2130969820.
     */
    public static final int[] resArrC = {16842839, 16842926, 2130968578, 2130968579, 2130968580, 2130968581, 2130968582, 2130968583, 2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968589, 2130968590, 2130968592, 2130968593, 2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600, 2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968608, 2130968609, 2130968610, 2130968614, 2130968615, 2130968616, 2130968617, 2130968618, 2130968635, 2130968743, 2130968761, 2130968762, 2130968763, 2130968764, 2130968765, 2130968771, 2130968772, 2130968805, 2130968815, 2130968870, 2130968871, 2130968872, 2130968874, 2130968875, 2130968876, 2130968877, 2130968894, 2130968896, 2130968907, 2130968948, 2130968995, 2130968996, 2130968997, 2130969001, 2130969006, 2130969024, 2130969025, 2130969028, 2130969029, 2130969030, 2130969150, 2130969168, 2130969308, 2130969309, 2130969310, 2130969311, 2130969314, 2130969315, 2130969316, 2130969317, 2130969318, 2130969319, 2130969320, 2130969321, 2130969322, 2130969453, 2130969454, 2130969455, 2130969478, 2130969480, 2130969494, 2130969496, 2130969497, 2130969498, 2130969525, 2130969531, 2130969532, 2130969533, 2130969568, 2130969569, 2130969613, 2130969670, 2130969672, 2130969673, 2130969674, 2130969676, 2130969677, 2130969678, 2130969679, 2130969690, 2130969691, 2130969748, 2130969749, 2130969751, 2130969752, 2130969797, 2130969811, 2130969812, 2130969813, 2130969814, 2130969815, 2130969816, 2130969817, 2130969818, 2130969819, 2130969820};
    public static final int[] resArrD = {2130968643, 2130968653, 2130968654, 2130968656, 2130968657, 2130968658, 2130969152, 2130969153, 2130969373, 2130969434, 2130969795, 2130969796};
    public static final int[] resArrE = {16843065, 2130969142, 2130969176, 2130969384, 2130969545, 2130969547, 2130969760, 2130969763, 2130969765};
    public static final int[] resArrN = {2130968651, 2130969031, 2130969071, 2130969072, 2130969073, 2130969074, 2130969075, 2130969145, 2130969426, 2130969446, 2130969448, 2130969449};
    public static final int[] resArrO = {16843072, 2130969191};
    public static final int[] resArrP = {16843039, 16843040, 16843840, 2130968651, 2130968665, 2130968666, 2130968667, 2130968668, 2130968669, 2130968671, 2130968672, 2130968673, 2130969131, 2130969330, 2130969331, 2130969332, 2130969446, 2130969448, 2130969449, 2130969452, 2130969539, 2130969542};
    public static final int[] resArrl0 = {2130968620};
    public static final int[] resArrm0 = {16843071, 16843072, 2130968782, 2130968783, 2130968784, 2130968786, 2130968787, 2130968788, 2130968938, 2130968939, 2130968941, 2130968942, 2130968944};
    /**
     * resArrn0 opens with seven values below 2130000000 followed by 35 larger ones; 2130969539 and
     * 2130969542 sit near its end, the same pair that makes up resArrR3.
     */
    public static final int[] resArrn0 = {16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968808, 2130968809, 2130968813, 2130968814, 2130968816, 2130968817, 2130968818, 2130968820, 2130968821, 2130968822, 2130968823, 2130968824, 2130968825, 2130968826, 2130968831, 2130968832, 2130968833, 2130968835, 2130968850, 2130968851, 2130968852, 2130968853, 2130968854, 2130968855, 2130968856, 2130969045, 2130969143, 2130969156, 2130969160, 2130969509, 2130969539, 2130969542, 2130969549, 2130969692, 2130969707};
    public static final int[] resArrd1 = {2130968807, 2130968827, 2130968828, 2130968829, 2130969534, 2130969557, 2130969558};
    public static final int[] resArrl1 = {2130969177, 2130969179, 2130969180};
    public static final int[] resArrp1 = {2130968846, 2130968849};
    public static final int[] resArrs1 = {2130968847, 2130969361, 2130969535};
    public static final int[] resArrw1 = {2130968861, 2130968862, 2130968863, 2130968946, 2130969056, 2130969057, 2130969058, 2130969059, 2130969060, 2130969061, 2130969062, 2130969063, 2130969070, 2130969127, 2130969376, 2130969518, 2130969520, 2130969592, 2130969732, 2130969734, 2130969735, 2130969742, 2130969747};
    public static final int[] resArrx1 = {2130969236, 2130969237};
    public static final int[] resArry1 = {16843173, 16843551, 16844359, 2130968621, 2130969219};
    public static final int[] resArrz1 = {16843015, 2130968766, 2130968773, 2130968774};
    /**
     * resArrA1, resArrB1 and resArrD1 all begin with 16842948 and share a stretch from 2130969238
     * upward; in resArrA1 and resArrB1 it runs unbroken to 2130969283, while resArrD1 skips
     * 2130969256 and 2130969279. An index into one therefore does not select the same value in
     * another.
     */
    public static final int[] resArrA1 = {16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968625, 2130968626, 2130968660, 2130968661, 2130968662, 2130968801, 2130968927, 2130968928, 2130969011, 2130969095, 2130969096, 2130969097, 2130969098, 2130969099, 2130969100, 2130969101, 2130969102, 2130969103, 2130969104, 2130969105, 2130969106, 2130969107, 2130969109, 2130969110, 2130969111, 2130969112, 2130969113, 2130969133, 2130969238, 2130969239, 2130969240, 2130969241, 2130969242, 2130969243, 2130969244, 2130969245, 2130969246, 2130969247, 2130969248, 2130969249, 2130969250, 2130969251, 2130969252, 2130969253, 2130969254, 2130969255, 2130969256, 2130969257, 2130969258, 2130969259, 2130969260, 2130969261, 2130969262, 2130969263, 2130969264, 2130969265, 2130969266, 2130969267, 2130969268, 2130969269, 2130969270, 2130969271, 2130969272, 2130969273, 2130969274, 2130969275, 2130969276, 2130969277, 2130969278, 2130969279, 2130969280, 2130969281, 2130969282, 2130969283, 2130969285, 2130969286, 2130969287, 2130969288, 2130969289, 2130969290, 2130969291, 2130969292, 2130969293, 2130969296, 2130969301, 2130969417, 2130969418, 2130969463, 2130969471, 2130969476, 2130969488, 2130969489, 2130969490, 2130969768, 2130969770, 2130969772, 2130969802};
    public static final int[] resArrB1 = {16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16842996, 16842997, 16842998, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843699, 16843700, 16843701, 16843702, 16843840, 16844091, 16844092, 2130968660, 2130968661, 2130968662, 2130968801, 2130968839, 2130968840, 2130968841, 2130968842, 2130968843, 2130968924, 2130968927, 2130968928, 2130969095, 2130969096, 2130969097, 2130969098, 2130969099, 2130969100, 2130969101, 2130969102, 2130969103, 2130969104, 2130969105, 2130969106, 2130969107, 2130969109, 2130969110, 2130969111, 2130969112, 2130969113, 2130969133, 2130969230, 2130969238, 2130969239, 2130969240, 2130969241, 2130969242, 2130969243, 2130969244, 2130969245, 2130969246, 2130969247, 2130969248, 2130969249, 2130969250, 2130969251, 2130969252, 2130969253, 2130969254, 2130969255, 2130969256, 2130969257, 2130969258, 2130969259, 2130969260, 2130969261, 2130969262, 2130969263, 2130969264, 2130969265, 2130969266, 2130969267, 2130969268, 2130969269, 2130969270, 2130969271, 2130969272, 2130969273, 2130969274, 2130969275, 2130969276, 2130969277, 2130969278, 2130969279, 2130969280, 2130969281, 2130969282, 2130969283, 2130969285, 2130969286, 2130969287, 2130969288, 2130969289, 2130969290, 2130969291, 2130969292, 2130969293, 2130969296, 2130969297, 2130969301};
    public static final int[] resArrC1 = {2130968930, 2130969475};
    public static final int[] resArrD1 = {16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968625, 2130968626, 2130968660, 2130968661, 2130968662, 2130968801, 2130968923, 2130968927, 2130968928, 2130968994, 2130969011, 2130969095, 2130969096, 2130969097, 2130969098, 2130969099, 2130969100, 2130969101, 2130969102, 2130969103, 2130969104, 2130969105, 2130969106, 2130969107, 2130969109, 2130969110, 2130969111, 2130969112, 2130969113, 2130969133, 2130969238, 2130969239, 2130969240, 2130969241, 2130969242, 2130969243, 2130969244, 2130969245, 2130969246, 2130969247, 2130969248, 2130969249, 2130969250, 2130969251, 2130969252, 2130969253, 2130969254, 2130969255, 2130969257, 2130969258, 2130969259, 2130969260, 2130969261, 2130969262, 2130969263, 2130969264, 2130969265, 2130969266, 2130969267, 2130969268, 2130969269, 2130969270, 2130969271, 2130969272, 2130969273, 2130969274, 2130969275, 2130969276, 2130969277, 2130969278, 2130969280, 2130969281, 2130969282, 2130969283, 2130969285, 2130969286, 2130969287, 2130969288, 2130969289, 2130969290, 2130969291, 2130969292, 2130969293, 2130969296, 2130969301, 2130969417, 2130969418, 2130969463, 2130969471, 2130969476, 2130969490, 2130969770, 2130969772};
    public static final int[] resArrE1 = {2130969218, 2130969590};
    public static final int[] resArrF1 = {16842931, 2130969233, 2130969234, 2130969235, 2130969284, 2130969294, 2130969295};
    public static final int[] resArrG1 = {2130968633, 2130968972, 2130968973, 2130968974, 2130968975, 2130968976, 2130968977, 2130968979, 2130968980, 2130968981, 2130969382};
    public static final int[] resArrH1 = {2130968631, 2130968632, 2130968659, 2130968869, 2130969016, 2130969130, 2130969567, 2130969714};
    /**
     * resArrI1 holds the single value 2130969031, which also appears inside resArra, resArrk,
     * resArrN, resArrJ1 and resArrN1, among others.
     */
    public static final int[] resArrI1 = {2130969031};
    public static final int[] resArrJ1 = {2130968860, 2130969031, 2130969064, 2130969143, 2130969549, 2130969553};
    public static final int[] resArrK1 = {2130968663, 2130968664};
    public static final int[] resArrN1 = {16842766, 2130968651, 2130968652, 2130968742, 2130969031, 2130969045, 2130969076, 2130969077, 2130969143, 2130969154, 2130969375, 2130969485, 2130969509, 2130969539, 2130969542, 2130969549, 2130969788};
    /**
     * resArrd2 holds only 2130968663, the first entry of resArrK1 above.
     */
    public static final int[] resArrd2 = {2130968663};
    public static final int[] resArrf2 = {2130969208, 2130969306};
    public static final int[] resArri2 = {2130969116, 2130969117, 2130969118, 2130969119, 2130969120, 2130969121, 2130969122};
    public static final int[] resArrj2 = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969114, 2130969123, 2130969125, 2130969126, 2130969778};
    public static final int[] resArrk2 = {16843017, 16843264, 2130969128};
    /**
     * resArrp2 equals resArro2 with its middle entry 16842960 removed; both keep 16842755 first
     * and 16842961 last.
     */
    public static final int[] resArro2 = {16842755, 16842960, 16842961};
    public static final int[] resArrp2 = {16842755, 16842961};
    public static final int[] resArrq2 = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
    public static final int[] resArrr2 = {16843173, 16844052};
    public static final int[] resArrs2 = {2130968623, 2130968674, 2130968760, 2130968947, 2130968969, 2130969169, 2130969170, 2130969171, 2130969172, 2130969444, 2130969511, 2130969512, 2130969513, 2130969804};
    public static final int[] resArrt2 = {2130969330, 2130969331, 2130969332, 2130969446, 2130969448, 2130969449, 2130969452};
    /**
     * resArru2 begins with the ten consecutive values 16843551 to 16843560 before 16843770 and
     * 16843840; resArrv2 and resArrx2 below keep 16843551 but skip 16843552 and 16843553.
     */
    public static final int[] resArru2 = {16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130968971, 2130969129, 2130969417, 2130969419, 2130969768, 2130969770, 2130969772};
    public static final int[] resArrv2 = {16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130968971, 2130969129, 2130969417, 2130969419, 2130969770, 2130969772, 2130969806, 2130969807, 2130969808, 2130969809, 2130969810};
    public static final int[] resArrw2 = {2130968971, 2130969011, 2130969129, 2130969216, 2130969419, 2130969463, 2130969466, 2130969467, 2130969468, 2130969469, 2130969559, 2130969770};
    /**
     * resArrx2 and resArrv2 share their first sixteen entries; resArrx2 then adds 2130969805
     * before 2130969806 to 2130969809, while resArrv2 runs 2130969806 to 2130969810.
     */
    public static final int[] resArrx2 = {16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130968971, 2130969129, 2130969417, 2130969419, 2130969770, 2130969772, 2130969805, 2130969806, 2130969807, 2130969808, 2130969809};
    public static final int[] resArry2 = {2130969129, 2130969419, 2130969420, 2130969421, 2130969436, 2130969438, 2130969439, 2130969774, 2130969775, 2130969776, 2130969799, 2130969800, 2130969801};
    public static final int[] resArrz2 = {16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702, 2130968660, 2130968661, 2130968662, 2130968801, 2130968927, 2130968928, 2130969133, 2130969238, 2130969239, 2130969240, 2130969241, 2130969242, 2130969243, 2130969244, 2130969245, 2130969246, 2130969247, 2130969248, 2130969249, 2130969250, 2130969251, 2130969252, 2130969253, 2130969254, 2130969255, 2130969256, 2130969257, 2130969258, 2130969259, 2130969260, 2130969261, 2130969262, 2130969263, 2130969264, 2130969265, 2130969266, 2130969267, 2130969268, 2130969269, 2130969270, 2130969271, 2130969273, 2130969274, 2130969275, 2130969276, 2130969277, 2130969278, 2130969279, 2130969280, 2130969281, 2130969282, 2130969283, 2130969285, 2130969286, 2130969287, 2130969288, 2130969289, 2130969290, 2130969291, 2130969292, 2130969293, 2130969296, 2130969301, 2130969374, 2130969378, 2130969383, 2130969387};
    public static final int[] resArrA2 = {16842927, 16842948, 16843046, 16843047, 16843048, 2130968999, 2130969004, 2130969379, 2130969548};
    public static final int[] resArrB2 = {16842931, 16842996, 16842997, 16843137};
    public static final int[] resArrC2 = {2130969173, 2130969178};
    public static final int[] resArrF2 = {16843436, 16843437};
    public static final int[] resArrG2 = {2130968644, 2130968645, 2130968646, 2130968647};
    public static final int[] resArrL2 = {2130969333, 2130969334, 2130969335, 2130969336, 2130969337, 2130969338};
    public static final int[] resArrM2 = {16843296, 2130969554, 2130969555};
    public static final int[] resArrQ2 = {16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968651, 2130968652, 2130968955, 2130969031, 2130969155, 2130969157, 2130969158, 2130969159, 2130969161, 2130969162, 2130969509, 2130969539, 2130969542, 2130969593, 2130969594};
    public static final int[] resArrk3 = {2130968806, 2130969534, 2130969558};
    /**
     * resArro3 opens with 16843277, then 2130968982 to 2130968985 in steps of one, and ends with
     * the run 2130969821 to 2130969823.
     */
    public static final int[] resArro3 = {16843277, 2130968982, 2130968983, 2130968984, 2130968985, 2130969432, 2130969495, 2130969821, 2130969822, 2130969823};
    public static final int[] resArrx3 = {16843191, 16843192, 16843193, 16843194, 2130969189, 2130969201, 2130969202, 2130969209, 2130969210, 2130969214};
    public static final int[] resArrI3 = {16843237, 2130968785, 2130968808, 2130968810, 2130968811, 2130968812, 2130968813, 2130969509, 2130969539, 2130969542, 2130969587, 2130969593, 2130969594};
    public static final int[] resArrJ3 = {2130968773, 2130968800, 2130969789};
    public static final int[] resArrN3 = {2130969000, 2130969002, 2130969003, 2130969005, 2130969224};
    /**
     * resArrO3 is resArrJ3 without its middle value 2130968800, and resArrV5 further down holds
     * just the last of these, 2130969789.
     */
    public static final int[] resArrO3 = {2130968773, 2130969789};
    /**
     * resArrR3 is the pair 2130969539, 2130969542, which reappears in order inside resArrP,
     * resArrn0, resArrI3, resArrQ2 and several more arrays.
     */
    public static final int[] resArrR3 = {2130969539, 2130969542};
    /**
     * resArrU3 and resArrY3 differ only in their first entry, 16843958 against 16842804, and share
     * 16844159 and 2130969305.
     */
    public static final int[] resArrU3 = {16843958, 16844159, 2130969305};
    public static final int[] resArrY3 = {16842804, 16844159, 2130969305};
    public static final int[] resArrc4 = {2130968848, 2130969217};
    public static final int[] resArrd4 = {2130969325, 2130969327, 2130969426, 2130969603, 2130969733};
    public static final int[] resArrj4 = {16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
    public static final int[] resArrk4 = {16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130968591, 2130968611, 2130968613, 2130968622, 2130968931, 2130969161, 2130969162, 2130969435, 2130969546, 2130969754};
    public static final int[] resArrl4 = {16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969484, 2130969595};
    public static final int[] resArrm4 = {2130969388, 2130969389, 2130969390, 2130969391, 2130969392, 2130969393};
    public static final int[] resArrn4 = {2130968625, 2130968626, 2130969011, 2130969416, 2130969418, 2130969463, 2130969488, 2130969489, 2130969490, 2130969770};
    public static final int[] resArro4 = {2130969437, 2130969440};
    public static final int[] resArrp4 = {2130968629, 2130968970, 2130969230, 2130969394, 2130969417, 2130969550};
    public static final int[] resArrq4 = {2130968986, 2130969231};
    public static final int[] resArrr4 = {2130969644, 2130969645, 2130969646};
    public static final int[] resArrs4 = {16843093, 16843097, 16843173, 2130969329, 2130969539};
    public static final int[] resArrt4 = {2130968651, 2130969031, 2130969187, 2130969188, 2130969193, 2130969194, 2130969198, 2130969199, 2130969200, 2130969212, 2130969213, 2130969214, 2130969222, 2130969380};
    public static final int[] resArru4 = {2130969136, 2130969196, 2130969381, 2130969446, 2130969452};
    public static final int[] resArrv4 = {16842931, 16842964, 16842973, 16843039, 2130968745, 2130969002, 2130969003, 2130969022, 2130969031, 2130969136, 2130969188, 2130969190, 2130969192, 2130969193, 2130969194, 2130969195, 2130969200, 2130969201, 2130969202, 2130969203, 2130969204, 2130969205, 2130969206, 2130969207, 2130969211, 2130969214, 2130969215, 2130969380, 2130969539, 2130969542, 2130969596, 2130969597, 2130969598, 2130969599, 2130969755};
    public static final int[] resArrd5 = {2130968845, 2130969643};
    public static final int[] resArre5 = {2130968634, 2130969008, 2130969009, 2130969010, 2130969304, 2130969370, 2130969377, 2130969422, 2130969430, 2130969442, 2130969510, 2130969571, 2130969572, 2130969573, 2130969574, 2130969575, 2130969756, 2130969757, 2130969758};
    public static final int[] resArrf5 = {16843126, 16843465, 2130969443};
    /**
     * resArrg5, resArri5, resArrn5 and resArrp5 each wrap a single value; the 2130969361 in
     * resArri5 is also the middle entry of resArrs1.
     */
    public static final int[] resArrg5 = {2130969584};
    public static final int[] resArrh5 = {16842972, 16843551, 2130969272, 2130969417, 2130969802};
    public static final int[] resArri5 = {2130969361};
    public static final int[] resArrk5 = {2130969385, 2130969794};
    public static final int[] resArrl5 = {2130969445, 2130969451};
    public static final int[] resArrm5 = {16842948, 16842987, 16842993, 2130969078, 2130969079, 2130969080, 2130969081, 2130969082, 2130969232, 2130969508, 2130969566, 2130969577};
    public static final int[] resArrn5 = {2130969183};
    public static final int[] resArrp5 = {2130968670};
    public static final int[] resArrr5 = {16842970, 16843039, 16843296, 16843364, 2130968850, 2130968922, 2130968990, 2130969132, 2130969163, 2130969229, 2130969491, 2130969492, 2130969522, 2130969523, 2130969600, 2130969610, 2130969803};
    public static final int[] resArrs5 = {2130968950, 2130968951, 2130968952, 2130968953, 2130968954, 2130968956, 2130968957, 2130968958, 2130968959, 2130968960};
    /**
     * resArrD5 starts with the seven consecutive values 2130968938 to 2130968944 and ends with
     * 2130969539, 2130969542, 2130969593 and 2130969594; resArrm0 holds five of those seven,
     * lacking 2130968940 and 2130968943.
     */
    public static final int[] resArrD5 = {2130968938, 2130968939, 2130968940, 2130968941, 2130968942, 2130968943, 2130968944, 2130969539, 2130969542, 2130969593, 2130969594};
    public static final int[] resArrE5 = {16842766, 16842788, 16843078, 16843486, 16843487, 2130969134, 2130969135, 2130969220, 2130969221, 2130969715, 2130969716, 2130969717, 2130969718, 2130969719, 2130969723, 2130969724, 2130969725, 2130969729, 2130969760, 2130969761, 2130969762, 2130969764};
    public static final int[] resArrF5 = {2130969561, 2130969562, 2130969563};
    public static final int[] resArrG5 = {16843039, 2130968612, 2130968627, 2130968648, 2130968651, 2130968652, 2130969031, 2130969371};
    public static final int[] resArrP5 = {16842930, 16843126, 16843131, 16843362, 2130969479};
    public static final int[] resArrQ5 = {16842960, 2130968929};
    public static final int[] resArrR5 = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    /**
     * resArrS5 holds only 16843161, the second entry of resArri and the first of resArrj.
     */
    public static final int[] resArrS5 = {16843161};
    public static final int[] resArrT5 = {2130968991};
    public static final int[] resArrU5 = {16843044, 16843045, 16843074, 2130969551, 2130969570, 2130969611, 2130969612, 2130969614, 2130969720, 2130969721, 2130969722, 2130969759, 2130969766, 2130969767};
    public static final int[] resArrV5 = {2130969789};
    public static final int[] resArrW5 = {16842754, 16842994, 16843087};
    /**
     * resArrX5 has 26 entries: 22 consecutive values from 2130969615 to 2130969636, then
     * 2130969638, 2130969640, 2130969641 and 2130969642, skipping 2130969637 and 2130969639.
     */
    public static final int[] resArrX5 = {2130969615, 2130969616, 2130969617, 2130969618, 2130969619, 2130969620, 2130969621, 2130969622, 2130969623, 2130969624, 2130969625, 2130969626, 2130969627, 2130969628, 2130969629, 2130969630, 2130969631, 2130969632, 2130969633, 2130969634, 2130969635, 2130969636, 2130969638, 2130969640, 2130969641, 2130969642};
    public static final int[] resArrY5 = {16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130969115, 2130969125, 2130969647, 2130969702};
    public static final int[] resArrm6 = {2130969697};
    /**
     * resArro6 holds seven values below 2130000000 followed by a long ascending tail that includes
     * 2130968749 to 2130968759 in steps of one.
     */
    public static final int[] resArro6 = {16842766, 16842906, 16843039, 16843071, 16843088, 16843095, 16843098, 2130968749, 2130968750, 2130968751, 2130968752, 2130968753, 2130968754, 2130968755, 2130968756, 2130968757, 2130968758, 2130968759, 2130968963, 2130968964, 2130968965, 2130968966, 2130968967, 2130968968, 2130969037, 2130969038, 2130969039, 2130969040, 2130969041, 2130969042, 2130969046, 2130969047, 2130969048, 2130969049, 2130969050, 2130969051, 2130969052, 2130969055, 2130969138, 2130969139, 2130969140, 2130969141, 2130969146, 2130969147, 2130969148, 2130969149, 2130969458, 2130969459, 2130969460, 2130969461, 2130969462, 2130969472, 2130969473, 2130969474, 2130969481, 2130969482, 2130969483, 2130969539, 2130969542, 2130969579, 2130969580, 2130969581, 2130969582, 2130969583, 2130969607, 2130969608, 2130969609};
    public static final int[] resArrC7 = {16842804, 2130969043, 2130969044};
    public static final int[] resArrG7 = {16842927, 16843072, 2130968767, 2130968858, 2130968859, 2130968932, 2130968933, 2130968934, 2130968935, 2130968936, 2130968937, 2130969324, 2130969326, 2130969372, 2130969380, 2130969424, 2130969425, 2130969479, 2130969602, 2130969604, 2130969605, 2130969732, 2130969736, 2130969737, 2130969738, 2130969739, 2130969740, 2130969741, 2130969743, 2130969744};
    public static final int[] resArrH7 = {16842804, 16842904, 16842965, 16842998, 16843071, 16843072, 16843087, 2130968651};
    /**
     * resArrI7 holds the nine consecutive values 16843552 to 16843560, then 16843770, 16843840 and
     * 2130969768; its first eleven entries match the eleven that follow 16843551 in resArru2.
     */
    public static final int[] resArrI7 = {16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130969768};
    public static final int[] resArrJ7 = {16842960, 2130968641, 2130968925, 2130968926, 2130969026, 2130969231, 2130969414, 2130969463, 2130969578, 2130969769, 2130969771};
    public static final int[] resArrK7 = {2130968929, 2130969504, 2130969505, 2130969506, 2130969507};
    public static final int[] resArrL7 = {16842752, 16842970, 2130969447, 2130969450, 2130969712};
    public static final int[] resArrM7 = {16842964, 2130968651, 2130968652};
    /**
     * resArrN7 holds only 16842948, the value that opens resArrA1, resArrB1, resArrD1, resArrz2
     * and resArrm5.
     */
    public static final int[] resArrN7 = {16842948};
    /**
     * resArrO7 begins with 16842960, as do resArrJ7 and resArrQ5, and its other two entries,
     * 16842994 and 16842995, are consecutive.
     */
    public static final int[] resArrO7 = {16842960, 16842994, 16842995};
}
