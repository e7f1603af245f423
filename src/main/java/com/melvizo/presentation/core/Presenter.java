/*
 * The base presenter contract: a dispose hook, plus view callbacks for general, unauthorised and
 * not-found errors.
 */
package com.melvizo.presentation.core;

public interface Presenter {
    
    void dispose();
    
    interface View {
        
        void handleError(Throwable throwable);
        
        void handleUnauthorisedError();
        
        void handle404Error();
    }
}
