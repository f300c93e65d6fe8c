/*
 * Declares an empty fragment on a BaseFragment typed with PersonnelPresenter that also implements
 * PublicView.
 */
package com.tordavo.dhome.oa.project.fragment;

import com.tordavo.dhome.oa.view.PublicView;

import app.base.BaseFragment;
import app.oa.presenter2.PersonnelPresenter;

public class ProjectAttendFragment extends BaseFragment<PersonnelPresenter> implements PublicView {
}
