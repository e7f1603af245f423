/*
 * Checked exception that keeps a login failure message in its own field.
 */
package com.melvizo.presentation.login;

public class LoginException extends Exception {
    String message;
    public LoginException (String message){
        this.message = message;
    }
}
