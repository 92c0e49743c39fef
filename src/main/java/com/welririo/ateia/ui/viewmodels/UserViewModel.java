/*
 * A ViewModel with no state or methods beyond what ViewModel gives.
 */
package com.welririo.ateia.ui.viewmodels;

import androidx.lifecycle.ViewModel;

public class UserViewModel
  extends ViewModel
{}
