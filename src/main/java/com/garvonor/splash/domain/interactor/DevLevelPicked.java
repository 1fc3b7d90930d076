/*
 * Use case that, when executed, returns the Observable from TasksDataRepo.makeInitialApiCalls().
 * It takes no input, and the repository comes in through the constructor.
 */
package com.garvonor.splash.domain.interactor;

import com.garvonor.baseviews.interfaces.PostExecutionThread;
import com.garvonor.baseviews.interfaces.ThreadExecutor;
import com.garvonor.domain.interactor.UseCase;
import com.garvonor.splash.data.repository.TasksDataRepo;

import javax.inject.Inject;

import rx.Observable;

public class DevLevelPicked extends UseCase<Void, Void> {


    private TasksDataRepo tasksDataRepo;

    @Inject
    public DevLevelPicked(ThreadExecutor threadExecutor,
                          PostExecutionThread postExecutionThread, TasksDataRepo tasksDataRepo) {
        super(threadExecutor, postExecutionThread);
        this.tasksDataRepo = tasksDataRepo;
    }

    @Override
    protected Observable<Void> buildUseCaseObservable(Void aVoid) {
        // The argument is ignored; the repository decides which calls run.
        return tasksDataRepo.makeInitialApiCalls();
    }

}
