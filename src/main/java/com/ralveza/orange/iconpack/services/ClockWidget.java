/*
 * Adds nothing to b_2; all ClockWidget behavior is inherited.
 */
package com.ralveza.orange.iconpack.services;

import v7.b_2;

public class ClockWidget extends b_2 {


}
