/*
 * Adds nothing to v7.a_2; all MuzeiService behavior is inherited.
 */
package com.ralveza.orange.iconpack.services;

public class MuzeiService extends v7.a_2 {
}
