package com.brivetec.home.company_25;

/**
 * Receives the close click of PhotoFragment and decides what closing does.
 */
public interface PhotoDelegate {

    void onClickClose();
}
