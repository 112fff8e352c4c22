/*
 * Component contract that hands out the Application, an ApiRepository and four value providers. It
 * also holds two pieces of shared state, a frame list and view dimensions, each through a setter
 * and getter pair.
 */
package com.dalratix.docv.capturesdk.di;

import android.app.Application;

import com.dalratix.docv.capturesdk.common.network.repository.ApiRepository;
import com.dalratix.docv.capturesdk.core.provider.interfaces.ValueProvider;
import com.dalratix.docv.capturesdk.feature.scanner.data.ViewDimensions;

import java.util.List;

public interface AppComponent {

    Application getApplication();
    ApiRepository getRepository();

    /**
     * These raw ValueProvider types mean getValue yields Object, so callers must cast the result.
     */
    ValueProvider getBlurProvider();
    ValueProvider getBrightnessProvider();
    ValueProvider getContrastProvider();
    ValueProvider getSharpnessProvider();

    /**
     * The raw List carries no element type, so whatever getFrames returns must be cast by the
     * caller.
     */
    void setFrames(List frameData);
    List getFrames();

    void setViewDimensions(ViewDimensions viewDimensions);
    ViewDimensions getViewDimensions();


}
