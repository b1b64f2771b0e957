package com.quasanex.app.huov7.ui.fragment;

/** The older intro page: RebateIntroduceFragmentV2 bound by its own binding. */
public class RebateIntroduceFragment extends RebateIntroduceFragmentV2 {
}
