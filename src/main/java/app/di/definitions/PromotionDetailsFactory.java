/*
 * Builds a PromotionDetailsViewModel from a String at parameter position 0 and three unqualified
 * scope lookups, evaluated inline in constructor order.
 */
package app.di.definitions;

import com.pelvevan.app.screens.mainmenu.main.promotions.details.PromotionDetailsViewModel;

import content.usecase.ArticleUseCase;
import content.usecase.CommentUseCase;
import content.usecase.FeedUseCase;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

public final class PromotionDetailsFactory implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        Qualifier qualifier = null;
        // The String is read before any lookup. FeedUseCase, ArticleUseCase and CommentUseCase are
        // then resolved left to right, each through its default definition because the qualifier
        // is null.
        return new PromotionDetailsViewModel((String) parametersHolder.elementAt(0, Reflection.getOrCreateKotlinClass(String.class)), (FeedUseCase) ((Scope) obj).get(Reflection.getOrCreateKotlinClass(FeedUseCase.class), qualifier, null), (ArticleUseCase) ((Scope) obj).get(Reflection.getOrCreateKotlinClass(ArticleUseCase.class), qualifier, null), (CommentUseCase) ((Scope) obj).get(Reflection.getOrCreateKotlinClass(CommentUseCase.class), qualifier, null));
    }
}
