/*
 * Supplies AddTaskPresenter instances to Dagger from four providers, one per constructor argument.
 * create stores the providers; get pulls a value from each and passes them to newInstance, which
 * calls the constructor directly. Each get call builds a new presenter; whether its use cases are
 * shared depends on the providers handed in.
 */
package com.melvizo.presentation.tasks.add;

import com.melvizo.presentation.tasks.edit.EditTaskUseCase;
import com.melvizo.presentation.tasks.types.GetTaskTypesUseCase;
import com.melvizo.presentation.users.GetUsersUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddTaskPresenter_Factory implements Factory<AddTaskPresenter> {
  private final Provider<AddTaskUseCase> addTaskUseCaseProvider;

  private final Provider<EditTaskUseCase> editTaskUseCaseProvider;

  private final Provider<GetUsersUseCase> getUsersUseCaseProvider;

  private final Provider<GetTaskTypesUseCase> getTaskTypesUseCaseProvider;

  public AddTaskPresenter_Factory(
      Provider<AddTaskUseCase> addTaskUseCaseProvider,
      Provider<EditTaskUseCase> editTaskUseCaseProvider,
      Provider<GetUsersUseCase> getUsersUseCaseProvider,
      Provider<GetTaskTypesUseCase> getTaskTypesUseCaseProvider) {
    this.addTaskUseCaseProvider = addTaskUseCaseProvider;
    this.editTaskUseCaseProvider = editTaskUseCaseProvider;
    this.getUsersUseCaseProvider = getUsersUseCaseProvider;
    this.getTaskTypesUseCaseProvider = getTaskTypesUseCaseProvider;
  }

  /**
   * Queries the providers in constructor argument order on every call and caches nothing here.
   */
  @Override
  public AddTaskPresenter get() {
    return newInstance(
        addTaskUseCaseProvider.get(), editTaskUseCaseProvider.get(), getUsersUseCaseProvider.get(), getTaskTypesUseCaseProvider.get());
  }

  public static AddTaskPresenter_Factory create(
      Provider<AddTaskUseCase> addTaskUseCaseProvider,
      Provider<EditTaskUseCase> editTaskUseCaseProvider,
      Provider<GetUsersUseCase> getUsersUseCaseProvider,
      Provider<GetTaskTypesUseCase> getTaskTypesUseCaseProvider) {
    return new AddTaskPresenter_Factory(addTaskUseCaseProvider, editTaskUseCaseProvider, getUsersUseCaseProvider, getTaskTypesUseCaseProvider);
  }

  /**
   * Skips the providers entirely, so a presenter can be built from use cases already in hand.
   */
  public static AddTaskPresenter newInstance(
      AddTaskUseCase addTaskUseCase,
      EditTaskUseCase editTaskUseCase,
      GetUsersUseCase getUsersUseCase,
      GetTaskTypesUseCase getTaskTypesUseCase) {
    return new AddTaskPresenter(addTaskUseCase, editTaskUseCase, getUsersUseCase, getTaskTypesUseCase);
  }
}
