package com.brivetec.home.company_25.model;

/**
 * An entry of the menu lists that LocalDataSource keeps.
 */
public class MenuModel {
}
