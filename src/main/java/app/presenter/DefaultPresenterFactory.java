/*
 * Factory that wraps the given annotated text in a Presenter using ClickHandler's DEFAULT
 * presenter config.
 */
package app.presenter;

import app.text.AnnotatedText;

public final class DefaultPresenterFactory implements FieldIndicatorMode {
    @Override
    public final Presenter create(AnnotatedText text) {
        return new Presenter(text, ClickHandler.DefaultPresenterConfig.DEFAULT);
    }
}
