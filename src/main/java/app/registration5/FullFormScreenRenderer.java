/*
 * Captures nineteen values and, when invoked with an m_2 and an Integer, passes them to
 * ScreenComposables.TextInputField. Fields f$0 to f$16 are forwarded unchanged in index order.
 * f$17 and f$18 are two flag ints, and each is run through V0_2.a before the call.
 */
package app.registration5;

import V.V0_2;
import V.m_2;

import app.registration3.PersonalDataType;
import app.validation.ValidationResult;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final /* synthetic */ class FullFormScreenRenderer implements Function2 {
    public final /* synthetic */ String f$0;
    public final /* synthetic */ String f$1;
    public final /* synthetic */ String f$2;
    public final /* synthetic */ ValidationResult f$3;
    public final /* synthetic */ String f$4;
    public final /* synthetic */ Function3 f$5;
    public final /* synthetic */ PersonalDataType f$6;
    public final /* synthetic */ List f$7;
    public final /* synthetic */ Function1 f$8;
    public final /* synthetic */ Function1 f$9;
    public final /* synthetic */ List f$10;
    public final /* synthetic */ List f$11;
    public final /* synthetic */ String f$12;
    public final /* synthetic */ char f$13;
    public final /* synthetic */ boolean f$14;
    public final /* synthetic */ Integer f$15;
    public final /* synthetic */ Integer f$16;
    public final /* synthetic */ int f$17;
    public final /* synthetic */ int f$18;

    /**
     * The argument order must stay aligned with TextInputField's parameter order, because invoke
     * forwards f$0 to f$16 by position. Swapping two arguments of the same type, such as the
     * Strings, would still compile but reach the wrong parameter.
     */
    public /* synthetic */ FullFormScreenRenderer(String str, String str2, String str3, ValidationResult validationResult, String str4, Function3 function3, PersonalDataType personalDataType, List list, Function1 function1, Function1 function12, List list2, List list3, String str5, char c, boolean z, Integer num, Integer num2, int i, int i2) {
        this.f$0 = str;
        this.f$1 = str2;
        this.f$2 = str3;
        this.f$3 = validationResult;
        this.f$4 = str4;
        this.f$5 = function3;
        this.f$6 = personalDataType;
        this.f$7 = list;
        this.f$8 = function1;
        this.f$9 = function12;
        this.f$10 = list2;
        this.f$11 = list3;
        this.f$12 = str5;
        this.f$13 = c;
        this.f$14 = z;
        this.f$15 = num;
        this.f$16 = num2;
        this.f$17 = i;
        this.f$18 = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        m_2 composer = (m_2) obj;
        ((Integer) obj2).getClass();
        // Only f$17 gets its lowest bit set, while f$18 goes to V0_2.a as stored. With both at 0,
        // the call receives V0_2.a(1) and V0_2.a(0). The second argument is only checked by
        // getClass, so a null one throws NullPointerException.
        int i = V0_2.a(this.f$17 | 1);
        int changed = V0_2.a(this.f$18);
        PersonalDataType personalDataType = this.f$6;
        Integer num = this.f$15;
        Integer num2 = this.f$16;
        ScreenComposables.TextInputField(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, personalDataType, this.f$7, this.f$8, this.f$9, this.f$10, this.f$11, this.f$12, this.f$13, this.f$14, num, num2, composer, i, changed);
        return Unit.INSTANCE;
    }
}
