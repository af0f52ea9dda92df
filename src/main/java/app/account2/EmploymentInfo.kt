/*
 * Groups optional job and employer details; equality is by object identity.
 */
package app.account2

class EmploymentInfo(
    val jobInfo: JobInfo2?,
    val employerInfo: EmployerInfo?
)
